// Stand-in for Artifacts' RunningShoesItem: shoes giving speed and step height while sprinting.
package artifacts.common.item.curio.feet;

import artifacts.common.item.curio.CurioItem;
import java.util.UUID;
import net.minecraft.class_1322;

public class RunningShoesItem extends CurioItem {
    public static final class_1322 SPEED_BOOST_MODIFIER = new class_1322(UUID.fromString("ac7ab816-2b08-46b6-879d-e5dea34ff305"), "artifacts:running_shoes_movement_speed", 0.4, class_1322.class_1323.field_6331);
    public static final class_1322 STEP_HEIGHT_MODIFIER = new class_1322(UUID.fromString("7e97cede-a343-411f-b465-14cdf6df3666"), "artifacts:running_shoes_step_height", 0.5, class_1322.class_1323.field_6328);
}
