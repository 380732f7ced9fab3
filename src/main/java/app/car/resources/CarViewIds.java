/*
 * Holds view identifiers in mutable public static ints that are read at run time. Many of these
 * names recur as suffixes of CarStrings entries, such as etRegNumber in
 * fragment_car_add_etRegNumber, while the values here are separate from those in CarStrings. Each
 * value is distinct within this class.
 */
package app.car.resources;

/**
 * Being abstract with only static members, it cannot be instantiated and acts as a namespace.
 */
public abstract class CarViewIds {
    public static int anchorTooltip = 2131427474;
    public static int btnCarAdd = 2131427605;
    public static int btnEdit = 2131427629;
    public static int btnRowDelete = 2131427678;
    public static int btnWhatIsKba = 2131427704;
    public static int carTitleLineOne = 2131427729;
    public static int carTitleLineTwo = 2131427730;
    public static int clCarEmpty = 2131427800;
    public static int clRegNumber = 2131427826;
    public static int contentLayout = 2131427959;
    public static int deleteCar = 2131428024;
    public static int emptyAdd = 2131428112;
    /**
     * etKbaPartOne and etKbaPartTwo, like tilKbaPartOne and tilKbaPartTwo, hold consecutive values
     * but are separate fields, so code names each one rather than adding one to the first.
     */
    public static int etKbaPartOne = 2131428145;
    public static int etKbaPartTwo = 2131428146;
    public static int etRegNumber = 2131428154;
    public static int frameLayout = 2131428251;
    public static int ibTextClear = 2131428342;
    public static int include = 2131428380;
    public static int ivCarLogo = 2131428428;
    public static int ivChevron = 2131428441;
    public static int ivRegNumberCountryFlag = 2131428493;
    public static int ivRegNumberCountryIso = 2131428494;
    public static int ivRegNumberInfoHigh = 2131428495;
    public static int ivRegNumberInfoLow = 2131428496;
    public static int keyFildsTitle = 2131428529;
    public static int listCar = 2131428584;
    public static int llAddByKeyNumberPart = 2131428589;
    public static int llAddBySelectorPart = 2131428590;
    public static int llAddCarBottomModal = 2131428591;
    public static int llKbaContainer = 2131428614;
    public static int llRegNumberCountryInfo = 2131428638;
    public static int llRegNumberInfo = 2131428639;
    public static int logoCar = 2131428651;
    public static int lvCarMenu = 2131428665;
    public static int lvCarMenuCardView = 2131428666;
    public static int lvFlexBox = 2131428681;
    public static int optionContainer = 2131428887;
    public static int parent_layout = 2131428912;
    /**
     * There is a single root field here, whereas CarStrings gives each layout its own root entry,
     * such as row_car_kba_root.
     */
    public static int root = 2131429032;
    public static int rvList = 2131429086;
    public static int rvMultipleCarsList = 2131429087;
    public static int scrollLayout = 2131429145;
    public static int scrollView = 2131429146;
    public static int tilKbaPartOne = 2131429431;
    public static int tilKbaPartTwo = 2131429432;
    public static int tileRegNumber = 2131429446;
    public static int tsbAddCarByKey = 2131429491;
    public static int tvAddCarModel = 2131429509;
    public static int tvCarDesc = 2131429559;
    public static int tvCarEmpty = 2131429560;
    public static int tvCarTitle = 2131429561;
    public static int tvKbaInfo = 2131429714;
    public static int tvLabel = 2131429715;
    public static int tvLater = 2131429717;
    public static int tvTitleSelectCar = 2131429899;
    public static int vIndicator = 2131429976;
    public static int vSelectVehicle = 2131429979;
}
