package app.game;

import android.content.Context;

import collections.CollectionsUtil;

import com.minevan.wordconnect.R;

import java.io.InputStream;
import java.util.List;
import java.util.TreeSet;

import runtime.Checks;

import streams.CursorHelper;

import text.StringSplitter;

public final class WordDictionary {
  public TreeSet words;

  public WordDictionary(Context context, int length) {
    Checks.checkParameter(context, "context");
    String string = context.getString(R.string.words_letras, String.valueOf(length));
    Checks.checkExpression(string, "context.getString(R.stri\u2026gitudPalabras.toString())");
    // The raw resource is found by a name built from length. An unknown name yields id 0, and
    // openRawResource then throws.
    InputStream open = context.getResources().openRawResource(context.getResources().getIdentifier(string, "raw", context.getPackageName()));
    Checks.checkExpression(open, "context.resources.openRa\u2026          )\n            )");
    // Only the first line of the file is used, split on commas.
    List split = StringSplitter.split((CharSequence) StringSplitter.split(CursorHelper.decode(CursorHelper.readAll(open)), new String[]{"\n"}).get(0), new String[]{","});
    CaseInsensitiveComparator caseInsensitiveComparator = new CaseInsensitiveComparator();
    TreeSet treeSet = new TreeSet<>(caseInsensitiveComparator);
    CollectionsUtil.addAll(split, treeSet);
    this.words = treeSet;
    // Drops the empty entry left by a trailing or doubled comma.
    this.words.remove("");
  }
}
