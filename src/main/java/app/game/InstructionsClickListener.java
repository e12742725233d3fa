/*
 * On click, disables the button, sets its content description to the instructions string, and
 * starts an ACTION_VIEW intent for the URL held in a string resource. Nothing here re-enables the
 * button, so repeated taps cannot launch the viewer twice.
 */
package app.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import app.ui.ViewItem;

import com.minevan.wordconnect.Menu;
import com.minevan.wordconnect.R;

import kotlin.jvm.internal.Intrinsics;

public final class InstructionsClickListener implements View.OnClickListener {
  public final ViewItem button;
  public final Menu menu;

  @Override
  public final void onClick(View view) {
    ViewItem boton = this.button;
    Context menu = this.menu;
    int defaultValue = Menu.VALORPORDEFECTO;
    Intrinsics.checkNotNullParameter(boton, "$this_apply");
    Intrinsics.checkNotNullParameter(menu, "this$0");
    ((Button) boton.root).setEnabled(false);
    ((Button) boton.root).setContentDescription(menu.getString(R.string.instrucciones));
    Uri parse = Uri.parse(menu.getString(R.string.instruccionesURL));
    menu.startActivity(new Intent("android.intent.action.VIEW", parse));
  }

  public InstructionsClickListener(ViewItem boton, Menu menuPrincipal) {
    this.button = boton;
    this.menu = menuPrincipal;
  }
}
