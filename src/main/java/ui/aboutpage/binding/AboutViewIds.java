/*
 * Copies ten R.id values of the about-page module into static int fields, so binding code can
 * reach them through one class.
 */
package ui.aboutpage.binding;

import de.lanvivex.aboutpage.R;

/**
 * View ids of the about-page bindings, one field per R.id entry of the same name.
 */
public abstract class AboutViewIds {
    /**
     * These are plain static fields, not constants, so any code can reassign one, and every reader
     * then sees the new value in place of its R.id entry.
     */
    public static int ivAboutLogo = R.id.ivAboutLogo;
    public static int expert_check_of_spare_parts = R.id.expert_check_of_spare_parts;
    public static int our_technicians_will_check_parts = R.id.our_technicians_will_check_parts;
    public static int guarantee_of_compatibility_of_spare_parts = R.id.guarantee_of_compatibility_of_spare_parts;
    public static int autodocs_experts_will_eliminate_your_risk_of_selecting = R.id.autodocs_experts_will_eliminate_your_risk_of_selecting;
    public static int expert_check_description = R.id.expert_check_description;
    public static int how_it_works = R.id.how_it_works;
    public static int expert_checking_step_1 = R.id.expert_checking_step_1;
    public static int expert_checking_step_2 = R.id.expert_checking_step_2;
    public static int expert_checking_step_3 = R.id.expert_checking_step_3;
}
