package net.minecraft.core;

// Stand-in.
public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public Axis getAxis() {
        return switch (this) {
            case DOWN, UP -> Axis.Y;
            case NORTH, SOUTH -> Axis.Z;
            default -> Axis.X;
        };
    }

    /**
     * A zero vector gives EAST here, while Minecraft returns NORTH.
     */
    public static Direction getApproximateNearest(double x, double y, double z) {
        double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
        if (ax >= ay && ax >= az)
            return x < 0 ? WEST : EAST;
        return ay >= az ? (y < 0 ? DOWN : UP) : (z < 0 ? NORTH : SOUTH);
    }

    public enum Axis {
        X, Y, Z
    }
}
