/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.yk.grid;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.yk.grid.permission.C2D_MESSAGE";
    }
}
