// Stand-in of Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    private final Level level;
    /**
     * Position and size are fixed at construction, while Minecraft entities move and cache their
     * bounding box.
     */
    private final double x, y, z, width, height;
    public boolean shiftKeyDown, removed;

    public Entity(Level level, double x, double y, double z, double width, double height) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
    }

    public Level m_9236_() { return level; }

    public boolean m_6144_() { return shiftKeyDown; }

    public AABB m_20191_() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public boolean m_6084_() { return !removed; }
}
