package com.dranonix.nw.common.util;

/**
 * Mutable holders for values that lambdas and callbacks change.
 */
public class Final {
    public static class FinalBoolean {
        private volatile boolean value;

        public FinalBoolean(boolean value) {
            this.value = value;
        }

        public boolean isValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }
    }
}
