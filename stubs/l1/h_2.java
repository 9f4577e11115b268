// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader under its shrunk name l1.h_2: a(callback) = load.
package l1;

import androidx.emoji2.text.EmojiCompat;

public interface h_2 {
    void a(EmojiCompat.MetadataRepoLoaderCallback callback);
}
