/*
 * Starts EmojiCompat loading only if EmojiCompat has been configured; otherwise it does nothing.
 */
package emoji;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiLoadTask implements Runnable {
    @Override
    public void run() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
