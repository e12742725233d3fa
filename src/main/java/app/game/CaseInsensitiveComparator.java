/*
 * Orders strings by comparing their upper-cased forms, using the default locale, so "apple" and
 * "APPLE" compare as equal. WordDictionary uses this comparator for its TreeSet, which keeps only
 * one of such entries.
 */
package app.game;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class CaseInsensitiveComparator implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    String str = (String) obj;
    String str2 = (String) obj2;
    Intrinsics.checkNotNullParameter(str, "str1");
    Intrinsics.checkNotNullParameter(str2, "str2");
    String upperCase = str.toUpperCase();
    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
    String upperCase2 = str2.toUpperCase();
    Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase()");
    return Integer.valueOf(upperCase.compareTo(upperCase2));
  }
}
