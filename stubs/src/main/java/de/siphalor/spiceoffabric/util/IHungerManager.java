// Stand-in for Spice of Fabric's IHungerManager: the food history it adds to the hunger manager.
package de.siphalor.spiceoffabric.util;

import de.siphalor.spiceoffabric.foodhistory.FoodHistory;

public interface IHungerManager {
    FoodHistory spiceOfFabric_getFoodHistory();
}
