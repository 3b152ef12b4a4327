// Stand-in for GOML's GOMLConfig: the claim settings, the message prefix and the blacklisted dimensions.
package draylar.goml.config;

import com.jamieswhiteshirt.rtree3i.Box;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class GOMLConfig {
    public boolean makeClaimAreaChunkBound = false;
    public double claimAreaHeightMultiplier = 1;
    public boolean claimProtectsFullWorldHeight = false;
    public boolean allowClaimOverlappingIfSameOwner = false;
    public boolean enablePvPinClaims = false;
    public Set<class_2960> dimensionBlacklist = new HashSet<>();

    public class_2561 prefix(class_2561 text) {
        return class_2561.method_43470("[GOML] ").method_10852(text);
    }

    public boolean isBlacklisted(class_1937 world, Box box) {
        return dimensionBlacklist.contains(world.method_27983().method_29177());
    }
}
