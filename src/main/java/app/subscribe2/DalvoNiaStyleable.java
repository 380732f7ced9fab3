package app.subscribe2;

/**
 * Each index field selects a position in DalvoNiaCardView, so reordering the array
 * changes their meaning.
 */
public abstract class DalvoNiaStyleable {

    public static int[] DalvoNiaCardView = {2130969790, 2130969791, 2130969792, 2130969793};

    public static int DalvoNiaCardView_pnc_btnText = 0;

    public static int DalvoNiaCardView_pnc_subTitle = 1;

    public static int DalvoNiaCardView_pnc_title_enabled = 2;

    /**
     * Index 3 selects the fourth entry, 2130969793.
     */
    public static int DalvoNiaCardView_pnc_title_opt_in = 3;
}
