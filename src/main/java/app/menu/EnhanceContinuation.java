/*
 * Resumption frame for AdminRepository.createMenu: invokeSuspend keeps the resumed value in
 * result, flags label, and calls createMenu again with null arguments and this frame.
 */
package app.menu;

public final class EnhanceContinuation extends c9.c_2 {

    public AdminRepository savedRepository;

    public String firstString;

    public String secondString;

    public String thirdString;

    public Object result;

    public int label;

    public final AdminRepository adminRepository;

    public EnhanceContinuation(AdminRepository adminRepository, a9.d_2 continuation) {
        super(continuation);
        this.adminRepository = adminRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set and the low bits survive, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.adminRepository.createMenu(null, null, null, this);
    }
}
