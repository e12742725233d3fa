/*
 * Loads the word list for a given word length from a raw resource, whose name is words_letras
 * formatted with the length. Only the first line of the file is used, split on commas, and the
 * words go into a TreeSet ordered by CaseInsensitiveComparator. Lookups therefore ignore case, and
 * words that differ only in case collapse into one entry. If getIdentifier finds no resource it
 * returns 0, and openRawResource then throws Resources.NotFoundException.
 */
package app.game;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import com.minevan.wordconnect.R;

import java.io.InputStream;
import java.util.List;
import java.util.TreeSet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.ByteStreamsKt;

import kotlin.text.StringsKt;

public final class WordDictionary {
  public TreeSet words;

  public WordDictionary(Context context, int length) {
    Intrinsics.checkNotNullParameter(context, "context");
    String string = context.getString(R.string.words_letras, String.valueOf(length));
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026gitudPalabras.toString())");
    InputStream open = context.getResources().openRawResource(context.getResources().getIdentifier(string, "raw", context.getPackageName()));
    Intrinsics.checkNotNullExpressionValue(open, "context.resources.openRa\u2026          )\n            )");
    List split = StringsKt.split((CharSequence) StringsKt.split(StringsKt.decodeToString(ByteStreamsKt.readBytes(open)), new String[]{"\n"}, false, 0).get(0), new String[]{","}, false, 0);
    CaseInsensitiveComparator caseInsensitiveComparator = new CaseInsensitiveComparator();
    TreeSet treeSet = new TreeSet<>(caseInsensitiveComparator);
    CollectionsKt.toCollection(split, treeSet);
    this.words = treeSet;
    // Removes the empty entry that a trailing or doubled comma produces.
    this.words.remove("");
  }
}
