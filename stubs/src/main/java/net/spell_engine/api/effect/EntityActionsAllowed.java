// Stand-in for Spell Engine's EntityActionsAllowed: what an entity under an impairing effect may still do.
package net.spell_engine.api.effect;

public record EntityActionsAllowed(boolean canMove, boolean canJump, boolean canAttack, boolean canUseItems, boolean canCastSpells) {
    public static final EntityActionsAllowed STUN = new EntityActionsAllowed(false, false, false, false, false);
}
