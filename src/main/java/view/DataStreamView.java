package view;

/**
 * What a data-stream view hands back when it is asked to refresh (DataStreamCallback.refresh).
 */
public interface DataStreamView {
}
