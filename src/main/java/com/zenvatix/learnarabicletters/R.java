package com.zenvatix.learnarabicletters;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131034145;
        public static final int purple_200 = 2131034752;
        public static final int purple_500 = 2131034753;
        public static final int purple_700 = 2131034754;
        public static final int teal_200 = 2131034767;
        public static final int teal_700 = 2131034768;
        public static final int white = 2131034771;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int abc = 2131165225;
        public static final int ain_pic = 2131165307;
        public static final int alf_pic = 2131165308;
        public static final int animals = 2131165309;
        public static final int apple = 2131165310;
        public static final int apricot = 2131165311;
        public static final int april = 2131165312;
        public static final int august = 2131165313;
        public static final int baa_pic = 2131165316;
        public static final int banana = 2131165317;
        public static final int bear = 2131165318;
        public static final int bell_pepper = 2131165319;
        public static final int birds = 2131165320;
        public static final int black = 2131165321;
        public static final int blue = 2131165322;
        public static final int body_parts = 2131165323;
        public static final int bread = 2131165324;
        public static final int buffalo = 2131165334;
        public static final int butterfly = 2131165335;
        public static final int button_back = 2131165336;
        public static final int cabbage = 2131165337;
        public static final int cake = 2131165338;
        public static final int camel = 2131165339;
        public static final int carrot = 2131165340;
        public static final int cat = 2131165341;
        public static final int cheese = 2131165342;
        public static final int cherry = 2131165343;
        public static final int chicken = 2131165344;
        public static final int chicken_food = 2131165345;
        public static final int circle = 2131165346;
        public static final int color_blue = 2131165348;
        public static final int color_green = 2131165349;
        public static final int color_labany = 2131165350;
        public static final int color_red = 2131165351;
        public static final int color_yello = 2131165352;
        public static final int colors = 2131165353;
        public static final int corn = 2131165373;
        public static final int cow = 2131165374;
        public static final int crocodile = 2131165375;
        public static final int crow = 2131165376;
        public static final int cucumber = 2131165377;
        public static final int dad_pic = 2131165378;
        public static final int dal_pic = 2131165379;
        public static final int days = 2131165380;
        public static final int december = 2131165381;
        public static final int deer = 2131165382;
        public static final int deer2 = 2131165383;
        public static final int diamond = 2131165389;
        public static final int dog = 2131165390;
        public static final int dolphin = 2131165391;
        public static final int donkey = 2131165392;
        public static final int duck = 2131165393;
        public static final int eagle = 2131165394;
        public static final int egg = 2131165395;
        public static final int eggplant = 2131165396;
        public static final int eight = 2131165397;
        public static final int eight_write = 2131165398;
        public static final int eighteen = 2131165399;
        public static final int eighty = 2131165400;
        public static final int elephant = 2131165401;
        public static final int eleven = 2131165402;
        public static final int eraser_selected = 2131165403;
        public static final int faa_pic = 2131165404;
        public static final int falcon = 2131165405;
        public static final int family = 2131165406;
        public static final int february = 2131165407;
        public static final int fifteen = 2131165408;
        public static final int fifty = 2131165409;
        public static final int find_the_pic = 2131165410;
        public static final int find_the_word = 2131165411;
        public static final int five = 2131165412;
        public static final int five_write = 2131165413;
        public static final int food = 2131165414;
        public static final int forty = 2131165415;
        public static final int four = 2131165416;
        public static final int four_write = 2131165417;
        public static final int fourteen = 2131165418;
        public static final int fox = 2131165419;
        public static final int friday = 2131165420;
        public static final int fruit = 2131165421;
        public static final int fruits = 2131165422;
        public static final int gem = 2131165423;
        public static final int ghan = 2131165424;
        public static final int giraffe = 2131165425;
        public static final int goat = 2131165426;
        public static final int goose = 2131165429;
        public static final int gray = 2131165430;
        public static final int green = 2131165431;
        public static final int gull = 2131165432;
        public static final int haa = 2131165433;
        public static final int heart = 2131165434;
        public static final int hexagon = 2131165435;
        public static final int hhaa = 2131165436;
        public static final int hippopotamus = 2131165437;
        public static final int horse = 2131165438;
        public static final int hot_dog = 2131165439;
        public static final int ic_baseline_arrow_back_24 = 2131165441;
        public static final int ic_baseline_arrow_forward_24 = 2131165442;
        public static final int ic_baseline_volume_down_24 = 2131165443;
        public static final int ic_launcher_background = 2131165447;
        public static final int ic_launcher_foreground = 2131165448;
        public static final int icon = 2131165457;
        public static final int january = 2131165459;
        public static final int juice = 2131165460;
        public static final int july = 2131165461;
        public static final int june = 2131165462;
        public static final int kaf = 2131165463;
        public static final int kangaroo = 2131165464;
        public static final int khaa = 2131165465;
        public static final int kiwi = 2131165466;
        public static final int kkaf = 2131165467;
        public static final int lam = 2131165468;
        public static final int learn = 2131165469;
        public static final int lemon = 2131165470;
        public static final int leopard = 2131165471;
        public static final int let1 = 2131165472;
        public static final int let10 = 2131165473;
        public static final int let11 = 2131165474;
        public static final int let12 = 2131165475;
        public static final int let13 = 2131165476;
        public static final int let14 = 2131165477;
        public static final int let15 = 2131165478;
        public static final int let16 = 2131165479;
        public static final int let17 = 2131165480;
        public static final int let18 = 2131165481;
        public static final int let19 = 2131165482;
        public static final int let2 = 2131165483;
        public static final int let20 = 2131165484;
        public static final int let21 = 2131165485;
        public static final int let22 = 2131165486;
        public static final int let23 = 2131165487;
        public static final int let24 = 2131165488;
        public static final int let25 = 2131165489;
        public static final int let26 = 2131165490;
        public static final int let27 = 2131165491;
        public static final int let28 = 2131165492;
        public static final int let3 = 2131165493;
        public static final int let4 = 2131165494;
        public static final int let5 = 2131165495;
        public static final int let6 = 2131165496;
        public static final int let7 = 2131165497;
        public static final int let8 = 2131165498;
        public static final int let9 = 2131165499;
        public static final int lion = 2131165500;
        public static final int llama = 2131165501;
        public static final int march = 2131165513;
        public static final int may = 2131165524;
        public static final int melon = 2131165525;
        public static final int mem = 2131165526;
        public static final int monday = 2131165527;
        public static final int months = 2131165528;
        public static final int mouse = 2131165529;
        public static final int nine = 2131165568;
        public static final int nine_write = 2131165569;
        public static final int nineteen = 2131165570;
        public static final int ninety = 2131165571;
        public static final int non = 2131165572;
        public static final int november = 2131165585;
        public static final int numbers = 2131165586;
        public static final int october = 2131165587;
        public static final int one = 2131165588;
        public static final int one_hundred = 2131165589;
        public static final int one_write = 2131165590;
        public static final int onion = 2131165591;
        public static final int orange = 2131165592;
        public static final int orange_fruit = 2131165593;
        public static final int ostrich = 2131165594;
        public static final int oval = 2131165595;
        public static final int owl = 2131165596;
        public static final int panda = 2131165597;
        public static final int peach = 2131165598;
        public static final int pear = 2131165599;
        public static final int pelican = 2131165600;
        public static final int penguin = 2131165601;
        public static final int pigeon = 2131165602;
        public static final int pineapple = 2131165603;
        public static final int pink = 2131165604;
        public static final int pizza = 2131165605;
        public static final int polar_bear = 2131165606;
        public static final int pomegranate = 2131165607;
        public static final int potato = 2131165608;
        public static final int press_color = 2131165609;
        public static final int purple = 2131165610;
        public static final int raa = 2131165611;
        public static final int rabbit = 2131165612;
        public static final int rectangle = 2131165613;
        public static final int red = 2131165614;
        public static final int rhinoceros = 2131165615;
        public static final int rooster = 2131165616;
        public static final int sad = 2131165618;
        public static final int saturday = 2131165619;
        public static final int sen = 2131165620;
        public static final int september = 2131165621;
        public static final int seven = 2131165622;
        public static final int seven_write = 2131165623;
        public static final int seventeen = 2131165624;
        public static final int seventy = 2131165625;
        public static final int shapes = 2131165626;
        public static final int sheep = 2131165627;
        public static final int shen = 2131165628;
        public static final int six = 2131165629;
        public static final int six_write = 2131165630;
        public static final int sixteen = 2131165631;
        public static final int sixty = 2131165632;
        public static final int soup = 2131165633;
        public static final int sparrow = 2131165634;
        public static final int square = 2131165635;
        public static final int star = 2131165636;
        public static final int strawberry = 2131165637;
        public static final int sunday = 2131165638;
        public static final int swan = 2131165639;
        public static final int taa = 2131165640;
        public static final int ten = 2131165641;
        public static final int ten_write = 2131165642;
        public static final int thaa = 2131165644;
        public static final int thirteen = 2131165645;
        public static final int thirty = 2131165646;
        public static final int three = 2131165647;
        public static final int three_write = 2131165648;
        public static final int thursday = 2131165649;
        public static final int tiger = 2131165650;
        public static final int tomato = 2131165651;
        public static final int tortoise = 2131165654;
        public static final int triangle = 2131165655;
        public static final int ttaa = 2131165656;
        public static final int tuesday = 2131165657;
        public static final int turkey = 2131165658;
        public static final int twelve = 2131165659;
        public static final int twenty = 2131165660;
        public static final int twenty_one = 2131165661;
        public static final int twenty_two = 2131165662;
        public static final int two = 2131165663;
        public static final int two_write = 2131165664;
        public static final int unpress_color = 2131165665;
        public static final int vegtables = 2131165666;
        public static final int water = 2131165667;
        public static final int watermelon = 2131165668;
        public static final int wednesday = 2131165669;
        public static final int white = 2131165670;
        public static final int wolf = 2131165671;
        public static final int wow_pic = 2131165672;
        public static final int write = 2131165673;
        public static final int yaa_pic = 2131165674;
        public static final int yellow = 2131165675;
        public static final int zaa_pic = 2131165676;
        public static final int zal = 2131165677;
        public static final int zay_pic = 2131165678;
        public static final int zebra = 2131165679;
        public static final int zero = 2131165680;
        public static final int zero_write = 2131165681;
    }

    public static final class id {
        private id() {
        }

        public static final int action_categoriesFragment_to_chooseImageFragment = 2131230779;
        public static final int action_categoriesFragment_to_chooseWordFragment = 2131230780;
        public static final int action_categoriesFragment_to_learnFragment = 2131230781;
        public static final int action_categoriesFragment_to_writingFragment = 2131230782;
        public static final int action_chooseImageFragment_to_categoriesFragment = 2131230783;
        public static final int action_chooseWordFragment_to_categoriesFragment = 2131230784;
        public static final int action_learnFragment_to_categoriesFragment = 2131230789;
        public static final int action_startFragment_to_categoriesFragment = 2131230795;
        public static final int action_writingFragment_to_categoriesFragment = 2131230797;
        public static final int adView = 2131230800;
        public static final int appBarMain = 2131230814;
        public static final int bt1 = 2131230844;
        public static final int bt2 = 2131230845;
        public static final int bt3 = 2131230846;
        public static final int bt4 = 2131230847;
        public static final int btBack = 2131230848;
        public static final int btBlue = 2131230849;
        public static final int btDownload = 2131230850;
        public static final int btEraser = 2131230851;
        public static final int btFinish = 2131230852;
        public static final int btForward = 2131230853;
        public static final int btGreen = 2131230854;
        public static final int btImg1 = 2131230855;
        public static final int btImg2 = 2131230856;
        public static final int btImg3 = 2131230857;
        public static final int btImg4 = 2131230858;
        public static final int btRed = 2131230859;
        public static final int btSound = 2131230860;
        public static final int btYello = 2131230861;
        public static final int categoriesFragment = 2131230871;
        public static final int cdChooseImage = 2131230872;
        public static final int cdChooseWord = 2131230873;
        public static final int cdLearn = 2131230874;
        public static final int cdWrite = 2131230875;
        public static final int chooseImageFragment = 2131230886;
        public static final int chooseWordFragment = 2131230887;
        public static final int drawer = 2131230942;
        public static final int fragmentContainerView = 2131230973;
        public static final int image = 2131230998;
        public static final int imageView = 2131230999;
        public static final int img = 2131231003;
        public static final int imgAd = 2131231004;
        public static final int learnAnimals = 2131231017;
        public static final int learnBirds = 2131231018;
        public static final int learnColors = 2131231019;
        public static final int learnDays = 2131231020;
        public static final int learnFoods = 2131231021;
        public static final int learnFragment = 2131231022;
        public static final int learnLetters = 2131231023;
        public static final int learnMonths = 2131231024;
        public static final int learnNumbers = 2131231025;
        public static final int learnShapes = 2131231026;
        public static final int lnDrawing = 2131231036;
        public static final int lnFirstRow = 2131231037;
        public static final int lnSecondRow = 2131231038;
        public static final int lnTools = 2131231039;
        public static final int lnWord = 2131231040;
        public static final int nav_view = 2131231110;
        public static final int navigation = 2131231111;
        public static final int recycle = 2131231157;
        public static final int startFragment = 2131231234;
        public static final int title = 2131231277;
        public static final int toolBar = 2131231281;
        public static final int txtAds = 2131231293;
        public static final int txtName = 2131231294;
        public static final int txtTitle = 2131231295;
        public static final int txtWord = 2131231296;
        public static final int txtWrite = 2131231297;
        public static final int writingFragment = 2131231320;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_main = 2131427356;
        public static final int exit_dialog = 2131427380;
        public static final int fragment_categories = 2131427381;
        public static final int fragment_choose_image = 2131427382;
        public static final int fragment_choose_word = 2131427383;
        public static final int fragment_learn = 2131427384;
        public static final int fragment_start = 2131427385;
        public static final int fragment_writing = 2131427386;
        public static final int main_recylcle_item = 2131427393;
        public static final int nav_header_main = 2131427442;
        public static final int notification = 2131427443;
    }

    public static final class menu {
        private menu() {
        }

        public static final int nav_menu = 2131558400;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int navigation = 2131689472;
    }

    public static final class raw {
        private raw() {
        }

        public static final int ain_pic = 2131820544;
        public static final int alf_pic = 2131820545;
        public static final int apple = 2131820546;
        public static final int apricot = 2131820547;
        public static final int april = 2131820548;
        public static final int august = 2131820549;
        public static final int baa_pic = 2131820550;
        public static final int banana = 2131820551;
        public static final int bear = 2131820552;
        public static final int bell_pepper = 2131820553;
        public static final int black = 2131820554;
        public static final int blue = 2131820555;
        public static final int bread = 2131820556;
        public static final int buffalo = 2131820557;
        public static final int butterfly = 2131820558;
        public static final int cabbage = 2131820559;
        public static final int cake = 2131820560;
        public static final int camel = 2131820561;
        public static final int carrot = 2131820562;
        public static final int cat = 2131820563;
        public static final int cheese = 2131820564;
        public static final int cherry = 2131820565;
        public static final int chicken = 2131820566;
        public static final int chicken_animal = 2131820567;
        public static final int circle = 2131820568;
        public static final int corn = 2131820569;
        public static final int correct_answer1 = 2131820570;
        public static final int correct_ar = 2131820571;
        public static final int cow = 2131820572;
        public static final int crocodile = 2131820573;
        public static final int crow = 2131820574;
        public static final int cucumber = 2131820575;
        public static final int dad_pic = 2131820576;
        public static final int dal_pic = 2131820577;
        public static final int december = 2131820578;
        public static final int deer = 2131820579;
        public static final int deer2 = 2131820580;
        public static final int diamond = 2131820581;
        public static final int dog = 2131820582;
        public static final int dolphin = 2131820583;
        public static final int donkey = 2131820584;
        public static final int duck = 2131820585;
        public static final int eagle = 2131820586;
        public static final int egg = 2131820587;
        public static final int eggplant = 2131820588;
        public static final int eight = 2131820589;
        public static final int eighteen = 2131820590;
        public static final int eighty = 2131820591;
        public static final int elephant = 2131820592;
        public static final int eleven = 2131820593;
        public static final int excellent_ar = 2131820594;
        public static final int faa_pic = 2131820595;
        public static final int falcon = 2131820596;
        public static final int fantastic_ar = 2131820597;
        public static final int february = 2131820598;
        public static final int fifteen = 2131820599;
        public static final int fifty = 2131820600;
        public static final int five = 2131820602;
        public static final int forty = 2131820603;
        public static final int four = 2131820604;
        public static final int fourteen = 2131820605;
        public static final int fox = 2131820606;
        public static final int friday = 2131820607;
        public static final int gem_pic = 2131820608;
        public static final int ghan_pic = 2131820609;
        public static final int giraffe = 2131820610;
        public static final int goat = 2131820611;
        public static final int goose = 2131820612;
        public static final int gray = 2131820613;
        public static final int great_ar = 2131820614;
        public static final int green = 2131820615;
        public static final int gull = 2131820616;
        public static final int haa_pic = 2131820617;
        public static final int heart = 2131820618;
        public static final int hexagon = 2131820619;
        public static final int hhaa_pic = 2131820620;
        public static final int hippopotamus = 2131820621;
        public static final int horse = 2131820622;
        public static final int hot_dog = 2131820623;
        public static final int january = 2131820624;
        public static final int juice = 2131820625;
        public static final int july = 2131820626;
        public static final int june = 2131820627;
        public static final int kaf_pic = 2131820628;
        public static final int kangaroo = 2131820629;
        public static final int khaa_pic = 2131820630;
        public static final int kiwi = 2131820631;
        public static final int kkaf_pic = 2131820632;
        public static final int lam_pic = 2131820633;
        public static final int lemon = 2131820634;
        public static final int leopard = 2131820635;
        public static final int lion = 2131820636;
        public static final int llama = 2131820637;
        public static final int march = 2131820638;
        public static final int may = 2131820639;
        public static final int melon = 2131820640;
        public static final int mem_pic = 2131820641;
        public static final int monday = 2131820642;
        public static final int mouse = 2131820643;
        public static final int nine = 2131820644;
        public static final int nineteen = 2131820645;
        public static final int ninety = 2131820646;
        public static final int non_pic = 2131820647;
        public static final int november = 2131820648;
        public static final int october = 2131820649;
        public static final int one = 2131820650;
        public static final int one_hundred = 2131820651;
        public static final int onion = 2131820652;
        public static final int orange = 2131820653;
        public static final int orange_fruit = 2131820654;
        public static final int ostrich = 2131820655;
        public static final int oval = 2131820656;
        public static final int owl = 2131820657;
        public static final int panda = 2131820658;
        public static final int peach = 2131820659;
        public static final int pear = 2131820660;
        public static final int pelican = 2131820661;
        public static final int penguin = 2131820662;
        public static final int pigeon = 2131820663;
        public static final int pineapple = 2131820664;
        public static final int pink = 2131820665;
        public static final int pizza = 2131820666;
        public static final int plum = 2131820667;
        public static final int polar_bear = 2131820668;
        public static final int policeman = 2131820669;
        public static final int pomegranate = 2131820670;
        public static final int potato = 2131820671;
        public static final int purple = 2131820672;
        public static final int raa_pic = 2131820673;
        public static final int rabbit = 2131820674;
        public static final int rectangle = 2131820675;
        public static final int red = 2131820676;
        public static final int rhinoceros = 2131820677;
        public static final int rooster = 2131820678;
        public static final int sad_pic = 2131820679;
        public static final int saturday = 2131820680;
        public static final int sen_pic = 2131820681;
        public static final int september = 2131820682;
        public static final int seven = 2131820683;
        public static final int seventeen = 2131820684;
        public static final int seventy = 2131820685;
        public static final int sheep = 2131820686;
        public static final int shen_pic = 2131820687;
        public static final int six = 2131820688;
        public static final int sixteen = 2131820689;
        public static final int sixty = 2131820690;
        public static final int soup = 2131820691;
        public static final int sparrow = 2131820692;
        public static final int square = 2131820693;
        public static final int star = 2131820694;
        public static final int strawberry = 2131820695;
        public static final int sunday = 2131820696;
        public static final int swan = 2131820697;
        public static final int taa_pic = 2131820698;
        public static final int ten = 2131820699;
        public static final int thaa_pic = 2131820700;
        public static final int thirteen = 2131820701;
        public static final int thirty = 2131820702;
        public static final int three = 2131820703;
        public static final int thursday = 2131820704;
        public static final int tiger = 2131820705;
        public static final int tomato = 2131820706;
        public static final int tortoise = 2131820707;
        public static final int triangle = 2131820708;
        public static final int ttaa_pic = 2131820709;
        public static final int tuesday = 2131820710;
        public static final int turkey = 2131820711;
        public static final int twelve = 2131820712;
        public static final int twenty = 2131820713;
        public static final int twenty_one = 2131820714;
        public static final int twenty_two = 2131820715;
        public static final int two = 2131820716;
        public static final int very_good = 2131820717;
        public static final int water = 2131820718;
        public static final int watermelon = 2131820719;
        public static final int wednesday = 2131820720;
        public static final int well_done_ar = 2131820721;
        public static final int white = 2131820722;
        public static final int wolf = 2131820723;
        public static final int wow_pic = 2131820724;
        public static final int wrong_answer = 2131820725;
        public static final int wrong_answer1 = 2131820726;
        public static final int yaa_pic = 2131820727;
        public static final int yellow = 2131820728;
        public static final int zaa_pic = 2131820729;
        public static final int zal_pic = 2131820730;
        public static final int zay_pic = 2131820731;
        public static final int zebra = 2131820732;
        public static final int zero = 2131820733;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886108;
        public static final int banner_ad_unit_id = 2131886110;
        public static final int chooseImage = 2131886121;
        public static final int choose_right_image = 2131886122;
        public static final int choseWord = 2131886123;
        public static final int chose_right_image = 2131886124;
        public static final int default_web_client_id = 2131886145;
        public static final int firebase_database_url = 2131886155;
        public static final int gcm_defaultSenderId = 2131886156;
        public static final int google_api_key = 2131886157;
        public static final int google_app_id = 2131886158;
        public static final int google_crash_reporting_api_key = 2131886159;
        public static final int google_storage_bucket = 2131886160;
        public static final int intertialID = 2131886163;
        public static final int later = 2131886165;
        public static final int learn = 2131886166;
        public static final int main_title = 2131886178;
        public static final int project_id = 2131886282;
        public static final int rate_us = 2131886283;
        public static final int write_letters = 2131886298;
        public static final int write_numbers = 2131886299;
        public static final int yes = 2131886300;
    }

    public static final class style {
        private style() {
        }

        public static final int ThemeOverlay_AppCompat_Dark = 2131952250;
        public static final int Theme_LearnArabicLetters = 2131952173;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
    }
}
