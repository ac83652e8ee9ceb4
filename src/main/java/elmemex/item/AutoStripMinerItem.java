/*
 * Spawns an AutoStripMinerEntity for the using player, with a sound, when world.field_9236 is
 * false, then removes one item from the held stack unless the user's field_7477 flag is set.
 */
package elmemex.item;

import elmemex.entity.AutoStripMinerEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class AutoStripMinerItem extends class_1792 {

    public AutoStripMinerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, with no condition on its contents.
        return true;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // Entity creation, sound and stack shrinking run only when field_9236 is false; otherwise
        // the method falls through to the same return value.
        if (!world.field_9236) {
            AutoStripMinerEntity minerEntity = new AutoStripMinerEntity(world, user);
            //Place at the player's position
            minerEntity.method_5814(user.method_23317(), user.method_23318(), user.method_23321());
            //Spawn in world
            world.method_8649(minerEntity);
            //Sound effect
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14711, class_3419.field_15248, 1F, 1F);

            if (!user.method_31549().field_7477) {
                // Skipped when field_7477 is true, so the held stack keeps its count.
                itemStack.method_7934(1);
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public class_1799 method_7854() {
        // Builds a fresh stack of this item on each call.
        return new class_1799(this);
    }
}
