/*
 * Resumption frame for AdminRepository.connectPayments, holding slots typed Object, String, Map
 * and H9.D_2 alongside result and label.
 */
package app.menu;

import java.util.Map;

public final class ProcessContinuation extends c9.c_2 {

    public Object savedObject;

    public String firstString;

    public String secondString;

    public Map savedMap;

    public String thirdString;

    public H9.D_2 firstJson;

    public H9.D_2 secondJson;

    public String fourthString;

    public H9.D_2 thirdJson;

    public Object result;

    public int label;

    public final AdminRepository adminRepository;

    public ProcessContinuation(AdminRepository adminRepository, a9.d_2 continuation) {
        super(continuation);
        this.adminRepository = adminRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so label 1 becomes 0x80000001.
        // connectPayments is then entered with four nulls and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.adminRepository.connectPayments(null, null, null, null, this);
    }
}
