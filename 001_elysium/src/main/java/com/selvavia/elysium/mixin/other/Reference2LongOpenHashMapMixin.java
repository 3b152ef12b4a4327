/*
 * Replaces Reference2LongOpenHashMap.removeLong with the same open-addressing lookup wrapped in a
 * catch-all. The null key is kept outside the key array behind containsNullKey. Other keys are
 * found by identity hash plus linear probing, and a match is handed to removeEntry.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.Elysium;

import it.unimi.dsi.fastutil.HashCommon;
import it.unimi.dsi.fastutil.objects.AbstractReference2LongMap;
import it.unimi.dsi.fastutil.objects.Reference2LongOpenHashMap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(Reference2LongOpenHashMap.class)
public abstract class Reference2LongOpenHashMapMixin<K> extends AbstractReference2LongMap<K> {
    @Shadow protected transient boolean containsNullKey;

    @Shadow protected transient int mask;

    @Shadow protected transient K[] key;

    @Shadow
    protected abstract long removeNullEntry();

    @Shadow
    protected abstract long removeEntry(int pos);

    /**
     * Same lookup as the original, but any exception is logged
     * and the default return value is returned instead.
     */
    @Overwrite(remap = false)
    public long removeLong(Object k) {
        try {
            if ( k == null ) {
                if ( containsNullKey )
                    return removeNullEntry();
                else
                    return defRetValue;
            }
            K[] key = this.key;
            int pos;
            K curr;

            // The starting slot is the mixed identity hash masked to the table size. For example,
            // with mask 15 a mixed hash of 42 lands on slot 10.
            if ( ( curr = key[pos = HashCommon.mix( System.identityHashCode( k ) ) & mask] ) == null )
                return defRetValue;
            // Keys are compared with ==, which matches the identity hashing.
            if ( k == curr )
                return removeEntry( pos );
            while ( true ) {
                // Each probe moves to the next slot and wraps to 0 past the end via & mask. An
                // empty slot ends the search with the key treated as absent.
                if ( ( curr = key[pos = ( pos + 1 ) & mask] ) == null )
                    return defRetValue;
                if ( k == curr )
                    return removeEntry( pos );
            }
        } catch (Exception e) {
            Elysium.LOGGER.warn("Cannot remove long from reference 2LongOpenHashMap ", e);
            return defRetValue;
        }
    }

}
