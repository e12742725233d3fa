/*
 * A Runnable that shows one level button as open. It sets the button's text to that level's label
 * from menu.levels, enables it and makes it visible. index must be valid for both botones and
 * levels.
 */
package app.game;

import android.view.View;
import android.widget.Button;

import app.ui.CellData;
import app.ui.ViewItem;

import com.minevan.wordconnect.MenuNiveles;

import kotlin.jvm.internal.Intrinsics;

public final class EnableButtonTask implements Runnable {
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
    ((Button) viewItemArr[position].root).setText(((CellData) menuNiveles.levels.get(position)).label);
    ((Button) viewItemArr[position].root).setEnabled(true);
    viewItemArr[position].setVisibility(View.VISIBLE);
  }

  public EnableButtonTask(ViewItem[] viewItemArr, int position, MenuNiveles menuNiveles) {
    this.botones = viewItemArr;
    this.index = position;
    this.menu = menuNiveles;
  }
}
