package app.game;

import java.util.Comparator;

import runtime.Checks;

/**
 * Orders words by their upper-cased forms in the default locale. "casa" and "CASA" compare equal,
 * so a TreeSet keeps only the first one added.
 */
public final class CaseInsensitiveComparator implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    String str = (String) obj;
    String str2 = (String) obj2;
    Checks.checkParameter(str, "str1");
    Checks.checkParameter(str2, "str2");
    String upperCase = str.toUpperCase();
    Checks.checkExpression(upperCase, "this as java.lang.String).toUpperCase()");
    String upperCase2 = str2.toUpperCase();
    Checks.checkExpression(upperCase2, "this as java.lang.String).toUpperCase()");
    return Integer.valueOf(upperCase.compareTo(upperCase2));
  }
}
