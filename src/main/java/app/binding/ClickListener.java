/*
 * Android view click listener that pairs a fixed item position with the clicked View and hands
 * both to a ClickCallback on each click.
 */
package app.binding;

import android.view.View;

public final class ClickListener implements View.OnClickListener{

    public interface ClickCallback {
        void onViewClick(int position, View v);
    }

    final ClickCallback handler;
    final int position;

    public ClickListener(ClickCallback h, int position) {
        this.handler = h;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onViewClick(position, v);
    }
}
