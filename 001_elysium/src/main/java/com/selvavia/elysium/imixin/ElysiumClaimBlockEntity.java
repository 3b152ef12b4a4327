/*
 * Exposes a long time counter that callers add to and read back.
 */
package com.selvavia.elysium.imixin;

public interface ElysiumClaimBlockEntity {

	void elysium$addTime( long time );
	long elysium$getTime();

}
