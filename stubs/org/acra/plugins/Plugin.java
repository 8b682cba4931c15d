// Stand-in for ACRA (see CoreConfiguration).
package org.acra.plugins;

import org.acra.config.CoreConfiguration;

public interface Plugin {
    boolean enabled(CoreConfiguration config);
}
