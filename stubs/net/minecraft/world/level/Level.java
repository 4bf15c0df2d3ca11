// Stand-in of Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> test) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_20191_().intersects(box) && test.test(e)).toList();
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /**
     * A position that was never set gives null here, whereas Minecraft gives an air state.
     */
    public BlockState m_8055_(BlockPos pos) { return blocks.get(pos); }
}
