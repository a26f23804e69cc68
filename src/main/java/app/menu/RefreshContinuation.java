/*
 * Resumption frame for MenuRepository.refresh: invokeSuspend stores the resumed value in result,
 * sets the top bit of label while keeping its lower bits, and calls refresh again with this frame.
 */
package app.menu;

public final class RefreshContinuation extends c9.c_2 {

    public MenuRepository savedRepository;

    public Object result;

    public int label;

    public final MenuRepository menuRepository;

    public RefreshContinuation(MenuRepository menuRepository, a9.d_2 continuation) {
        super(continuation);
        this.menuRepository = menuRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.menuRepository.refresh(this);
    }
}
