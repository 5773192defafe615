package menu;

import java.util.List;

// View callbacks for the loading state and the loaded function list.
public interface ChooseFunctionView {

    void showLoading();

    void showFunctionList(List list, String functionText);
}
