// Stand-in for Ledger's AbstractActionType: a logged action's data (where, what, who, when).
package com.github.quiltservertools.ledger.actions;

import com.mojang.authlib.GameProfile;
import java.time.Instant;
import net.minecraft.class_2338;
import net.minecraft.class_2960;

/**
 * Holds only the action's data here; Ledger's own class also implements rolling back, restoring
 * and the action's message.
 */
public abstract class AbstractActionType implements ActionType {
    private int id = -1;
    private Instant timestamp = Instant.now();
    private class_2338 pos;
    private class_2960 world;
    private class_2960 objectIdentifier;
    private class_2960 oldObjectIdentifier;
    private String sourceName;
    private GameProfile sourceProfile;
    private String extraData;
    private boolean rolledBack;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public Instant getTimestamp() { return timestamp; }
    public void setTimestamp(Instant timestamp) { this.timestamp = timestamp; }
    public class_2338 getPos() { return pos; }
    public void setPos(class_2338 pos) { this.pos = pos; }
    public class_2960 getWorld() { return world; }
    public void setWorld(class_2960 world) { this.world = world; }
    public class_2960 getObjectIdentifier() { return objectIdentifier; }
    public void setObjectIdentifier(class_2960 objectIdentifier) { this.objectIdentifier = objectIdentifier; }
    public class_2960 getOldObjectIdentifier() { return oldObjectIdentifier; }
    public void setOldObjectIdentifier(class_2960 oldObjectIdentifier) { this.oldObjectIdentifier = oldObjectIdentifier; }
    public String getSourceName() { return sourceName; }
    public void setSourceName(String sourceName) { this.sourceName = sourceName; }
    public GameProfile getSourceProfile() { return sourceProfile; }
    public void setSourceProfile(GameProfile sourceProfile) { this.sourceProfile = sourceProfile; }
    public String getExtraData() { return extraData; }
    public void setExtraData(String extraData) { this.extraData = extraData; }
    public boolean getRolledBack() { return rolledBack; }
    public void setRolledBack(boolean rolledBack) { this.rolledBack = rolledBack; }
}
