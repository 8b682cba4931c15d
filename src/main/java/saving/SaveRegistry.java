/*
 * Counts null, Serializable and Parcelable values as savable and rejects everything else.
 */
package saving;

import android.os.Parcelable;
import java.io.Serializable;

public class SaveRegistry {
    public boolean canSave(Object value) {
        return value == null || value instanceof Serializable || value instanceof Parcelable;
    }
}
