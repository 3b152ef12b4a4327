/*
 * Member-less marker interface; ShearsItem implements it to tag itself.
 */
package com.selvavia.elysium.item.utility;

public interface NotGemmable {
}
