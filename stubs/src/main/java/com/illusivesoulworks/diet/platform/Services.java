// Stand-in for Diet's Services: the platform services Diet uses.
package com.illusivesoulworks.diet.platform;

import com.illusivesoulworks.diet.platform.services.ICapabilityService;

public class Services {
    public static final ICapabilityService CAPABILITY = new FabricCapabilityService();
}
