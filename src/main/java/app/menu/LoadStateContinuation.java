/*
 * Resumption frame for MenuRepository.loadState: invokeSuspend stores the resumed value in result,
 * sets the top bit of label without touching the lower bits, and re-enters loadState with this
 * frame.
 */
package app.menu;

public final class LoadStateContinuation extends c9.c_2 {

    public MenuRepository savedRepository;

    public Object result;

    public int label;

    public final MenuRepository menuRepository;

    public LoadStateContinuation(MenuRepository menuRepository, a9.d_2 continuation) {
        super(continuation);
        this.menuRepository = menuRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.menuRepository.loadState(this);
    }
}
