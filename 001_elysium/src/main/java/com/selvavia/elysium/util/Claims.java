/*
 * Pairs one owner's PlayerClaimData with their set of claimed positions. getClaims returns the set
 * itself, so callers edit it in place.
 */
package com.selvavia.elysium.util;

import java.util.HashSet;

import net.minecraft.class_2338;

public class Claims {
    private PlayerClaimData player;
    private HashSet<class_2338> claims;

    public Claims(PlayerClaimData player, HashSet<class_2338> claims) {
        this.player = player;
        this.claims = claims;
    }

    public PlayerClaimData getPlayer() {
        return player;
    }

    public HashSet<class_2338> getClaims() {
        return claims;
    }

    public void setPlayer(PlayerClaimData newData) {
        this.player = newData;
    }

}
