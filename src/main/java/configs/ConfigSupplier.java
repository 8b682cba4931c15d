/*
 * Builds a configuration object chosen by kind: kind 3 returns the UTF-8 charset and any other
 * kind returns the unit marker.
 */
package configs;

import base.UnitValue;
import java.nio.charset.StandardCharsets;

public final class ConfigSupplier {
    public final int kind;

    public ConfigSupplier(int kind) {
        this.kind = kind;
    }

    public Object get() {
        switch (this.kind) {
            case 3:
                return StandardCharsets.UTF_8;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
