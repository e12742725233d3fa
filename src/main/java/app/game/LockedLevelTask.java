/*
 * A Runnable that shows one level button as locked. It sets the text to the locked_level string
 * with no format arguments, disables the button and makes it visible. index must be valid for
 * botones.
 */
package app.game;

import android.view.View;
import android.widget.Button;

import app.ui.ViewContext;
import app.ui.ViewItem;

import com.minevan.wordconnect.MenuNiveles;
import com.minevan.wordconnect.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LockedLevelTask implements Runnable {
  public final ViewItem[] botones;
  public final int index;
  public final MenuNiveles menu;

  @Override
  public final void run() {
    ViewItem[] viewItemArr = this.botones;
    int position = this.index;
    MenuNiveles menuNiveles = this.menu;
    int startIndex = MenuNiveles.START_INDEX;
    Intrinsics.checkNotNullParameter(viewItemArr, "$botones");
    Intrinsics.checkNotNullParameter(menuNiveles, "this$0");
    Button button = (Button) viewItemArr[position].root;
    ViewContext uiContext = menuNiveles.getUiContext();
    String[] formatArgs = new String[0];
    String lockedText = uiContext.context.getResources().getString(R.string.locked_level, Arrays.copyOf(formatArgs, 0));
    Intrinsics.checkNotNullExpressionValue(lockedText, "context.resources.getString(res, *formatArgs)");
    button.setText(lockedText);
    ((Button) viewItemArr[position].root).setEnabled(false);
    viewItemArr[position].setVisibility(View.VISIBLE);
  }

  public LockedLevelTask(ViewItem[] viewItemArr, int position, MenuNiveles menuNiveles) {
    this.botones = viewItemArr;
    this.index = position;
    this.menu = menuNiveles;
  }
}
