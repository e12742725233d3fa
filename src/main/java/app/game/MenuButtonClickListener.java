package app.game;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.ui.CellData;
import app.ui.ViewItem;

import com.minevan.wordconnect.Juego;
import com.minevan.wordconnect.Menu;
import com.minevan.wordconnect.MenuNiveles;
import com.minevan.wordconnect.R;

import compat.ContextHelper;

import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

/**
 * One listener type serves two menus, chosen by action. Action 0 treats owner as Menu and opens
 * the level list for a word length. Any other value treats owner as MenuNiveles and opens the game
 * for one level. The owner must match the branch, or the cast throws ClassCastException. Each
 * branch disables the clicked button before the new activity starts.
 */
public final class MenuButtonClickListener implements View.OnClickListener {
  public final int action;
  public final ViewItem button;
  public final BaseActivity owner;
  public final int index;

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
      {
        ViewItem boton = this.button;
        Menu menu = (Menu) this.owner;
        int posicion = this.index;
        int defaultValue = Menu.VALORPORDEFECTO;
        Intrinsics.checkNotNullParameter(boton, "$this_apply");
        Intrinsics.checkNotNullParameter(menu, "this$0");
        ((Button) boton.root).setEnabled(false);
        Intent intent = new Intent(boton.viewContext.context, MenuNiveles.class);
        ((Button) boton.root).setContentDescription(menu.getString(R.string.content_n_letras, String.valueOf(menu.lengthOptions[posicion].intValue())));
        intent.putExtra("num_letras", menu.lengthOptions[posicion].intValue());
        Context context = boton.viewContext.context;
        Object obj = ContextHelper.lock;
        // The activity starts through ContextHelper.Launcher with a null options bundle.
        ContextHelper.Launcher.startActivity(context, intent, null);
        return;
      }
      default:
      {
        ViewItem boton2 = this.button;
        MenuNiveles menuNiveles = (MenuNiveles) this.owner;
        int posicion2 = this.index;
        int startIndex = MenuNiveles.START_INDEX;
        Intrinsics.checkNotNullParameter(boton2, "$boton");
        Intrinsics.checkNotNullParameter(menuNiveles, "this$0");
        ((Button) boton2.root).setEnabled(false);
        Intent intent2 = new Intent(menuNiveles.getUiContext().context, Juego.class);
        // The "nombreNivel" extra carries the chosen level's name from levels at the same index.
        intent2.putExtra("nombreNivel", ((CellData) menuNiveles.levels.get(posicion2)).name);
        Context context2 = menuNiveles.getUiContext().context;
        Object obj2 = ContextHelper.lock;
        ContextHelper.Launcher.startActivity(context2, intent2, null);
        return;
      }
    }
  }

  public MenuButtonClickListener(ViewItem button, BaseActivity owner, int index, int action) {
    this.action = action;
    this.button = button;
    this.owner = owner;
    this.index = index;
  }
}
