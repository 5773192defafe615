package menu;

import java.util.List;

import app.tree.TreeElement;

// View callbacks for the loading state and the loaded function list.
public interface ChooseFunctionView {

    void showLoading();

    void showFunctionList(List<TreeElement> list, String functionText);
}
