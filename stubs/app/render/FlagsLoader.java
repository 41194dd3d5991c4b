// Stand-in for the ads SDK's flag loader; no registry serves that SDK.
package app.render;

import android.content.Context;
import java.util.Map;

public final class FlagsLoader {
    /** The flags read by the last load. */
    public static volatile Map<String, ?> flags;

    private FlagsLoader() {
    }

    /** Reads the ads flags from the context's "ads_flags" preferences. */
    public static void load(Context context) {
        flags = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE).getAll();
    }
}
