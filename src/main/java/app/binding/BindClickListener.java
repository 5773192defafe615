/*
 * Adapts a CustomBindAdapter click into a position-based callback: each instance fixes one item
 * position when constructed and passes it to the handler on every click.
 */
package app.binding;

import com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter;

public final class BindClickListener implements CustomBindAdapter.CustomBindClickListener {


    public interface CustomClickHandler {
        void onItemClick(int position);
    }

    final CustomClickHandler handler;
    final int position;

    public BindClickListener(CustomClickHandler h, int position) {
        this.handler = h;
        this.position = position;
    }

    @Override
    public void onClick() {
        handler.onItemClick(position);
    }


}
