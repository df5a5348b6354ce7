package com.selraro;

public final class R {
  private R() {
  }

  public static final class array {
    private array() {
    }

    public static int language_menu_entries = 0x7f030000;

    public static int language_menu_values = 0x7f030001;
  }

  public static final class attr {
    private attr() {
    }

    public static int colorOnOptionBox = 0x7f01010c;

    public static int colorOnOptionBoxContainer = 0x7f01010d;

    public static int colorOnSuccess = 0x7f010117;

    public static int colorOnSuccessContainer = 0x7f010118;

    public static int colorOnWarning = 0x7f010120;

    public static int colorOnWarningContainer = 0x7f010121;

    public static int colorOptionBox = 0x7f010122;

    public static int colorOptionBoxContainer = 0x7f010123;

    public static int colorSuccess = 0x7f010133;

    public static int colorSuccessContainer = 0x7f010134;

    public static int colorWarning = 0x7f010144;

    public static int colorWarningContainer = 0x7f010145;
  }

  public static final class color {
    private color() {
    }

    public static int colorOnOptionBox = 0x7f06002f;

    public static int colorOnOptionBoxContainer = 0x7f060030;

    public static int colorOnOptionBoxContainer_highContrast = 0x7f060031;

    public static int colorOnOptionBoxContainer_mediumContrast = 0x7f060032;

    public static int colorOnOptionBox_highContrast = 0x7f060033;

    public static int colorOnOptionBox_mediumContrast = 0x7f060034;

    public static int colorOnSuccess = 0x7f060035;

    public static int colorOnSuccessContainer = 0x7f060036;

    public static int colorOnSuccessContainer_highContrast = 0x7f060037;

    public static int colorOnSuccessContainer_mediumContrast = 0x7f060038;

    public static int colorOnSuccess_highContrast = 0x7f060039;

    public static int colorOnSuccess_mediumContrast = 0x7f06003a;

    public static int colorOnWarning = 0x7f06003b;

    public static int colorOnWarningContainer = 0x7f06003c;

    public static int colorOnWarningContainer_highContrast = 0x7f06003d;

    public static int colorOnWarningContainer_mediumContrast = 0x7f06003e;

    public static int colorOnWarning_highContrast = 0x7f06003f;

    public static int colorOnWarning_mediumContrast = 0x7f060040;

    public static int colorOptionBox = 0x7f060041;

    public static int colorOptionBoxContainer = 0x7f060042;

    public static int colorOptionBoxContainer_highContrast = 0x7f060043;

    public static int colorOptionBoxContainer_mediumContrast = 0x7f060044;

    public static int colorOptionBox_highContrast = 0x7f060045;

    public static int colorOptionBox_mediumContrast = 0x7f060046;

    public static int colorSuccess = 0x7f060047;

    public static int colorSuccessContainer = 0x7f060048;

    public static int colorSuccessContainer_highContrast = 0x7f060049;

    public static int colorSuccessContainer_mediumContrast = 0x7f06004a;

    public static int colorSuccess_highContrast = 0x7f06004b;

    public static int colorSuccess_mediumContrast = 0x7f06004c;

    public static int colorWarning = 0x7f06004d;

    public static int colorWarningContainer = 0x7f06004e;

    public static int colorWarningContainer_highContrast = 0x7f06004f;

    public static int colorWarningContainer_mediumContrast = 0x7f060050;

    public static int colorWarning_highContrast = 0x7f060051;

    public static int colorWarning_mediumContrast = 0x7f060052;

    public static int ic_launcher_background = 0x7f060083;

    public static int md_theme_background = 0x7f0602db;

    public static int md_theme_background_highContrast = 0x7f0602dc;

    public static int md_theme_background_mediumContrast = 0x7f0602dd;

    public static int md_theme_error = 0x7f0602de;

    public static int md_theme_errorContainer = 0x7f0602df;

    public static int md_theme_errorContainer_highContrast = 0x7f0602e0;

    public static int md_theme_errorContainer_mediumContrast = 0x7f0602e1;

    public static int md_theme_error_highContrast = 0x7f0602e2;

    public static int md_theme_error_mediumContrast = 0x7f0602e3;

    public static int md_theme_inverseOnSurface = 0x7f0602e4;

    public static int md_theme_inverseOnSurface_highContrast = 0x7f0602e5;

    public static int md_theme_inverseOnSurface_mediumContrast = 0x7f0602e6;

    public static int md_theme_inversePrimary = 0x7f0602e7;

    public static int md_theme_inversePrimary_highContrast = 0x7f0602e8;

    public static int md_theme_inversePrimary_mediumContrast = 0x7f0602e9;

    public static int md_theme_inverseSurface = 0x7f0602ea;

    public static int md_theme_inverseSurface_highContrast = 0x7f0602eb;

    public static int md_theme_inverseSurface_mediumContrast = 0x7f0602ec;

    public static int md_theme_onBackground = 0x7f0602ed;

    public static int md_theme_onBackground_highContrast = 0x7f0602ee;

    public static int md_theme_onBackground_mediumContrast = 0x7f0602ef;

    public static int md_theme_onError = 0x7f0602f0;

    public static int md_theme_onErrorContainer = 0x7f0602f1;

    public static int md_theme_onErrorContainer_highContrast = 0x7f0602f2;

    public static int md_theme_onErrorContainer_mediumContrast = 0x7f0602f3;

    public static int md_theme_onError_highContrast = 0x7f0602f4;

    public static int md_theme_onError_mediumContrast = 0x7f0602f5;

    public static int md_theme_onPrimary = 0x7f0602f6;

    public static int md_theme_onPrimaryContainer = 0x7f0602f7;

    public static int md_theme_onPrimaryContainer_highContrast = 0x7f0602f8;

    public static int md_theme_onPrimaryContainer_mediumContrast = 0x7f0602f9;

    public static int md_theme_onPrimaryFixed = 0x7f0602fa;

    public static int md_theme_onPrimaryFixedVariant = 0x7f0602fb;

    public static int md_theme_onPrimaryFixedVariant_highContrast = 0x7f0602fc;

    public static int md_theme_onPrimaryFixedVariant_mediumContrast = 0x7f0602fd;

    public static int md_theme_onPrimaryFixed_highContrast = 0x7f0602fe;

    public static int md_theme_onPrimaryFixed_mediumContrast = 0x7f0602ff;

    public static int md_theme_onPrimary_highContrast = 0x7f060300;

    public static int md_theme_onPrimary_mediumContrast = 0x7f060301;

    public static int md_theme_onSecondary = 0x7f060302;

    public static int md_theme_onSecondaryContainer = 0x7f060303;

    public static int md_theme_onSecondaryContainer_highContrast = 0x7f060304;

    public static int md_theme_onSecondaryContainer_mediumContrast = 0x7f060305;

    public static int md_theme_onSecondaryFixed = 0x7f060306;

    public static int md_theme_onSecondaryFixedVariant = 0x7f060307;

    public static int md_theme_onSecondaryFixedVariant_highContrast = 0x7f060308;

    public static int md_theme_onSecondaryFixedVariant_mediumContrast = 0x7f060309;

    public static int md_theme_onSecondaryFixed_highContrast = 0x7f06030a;

    public static int md_theme_onSecondaryFixed_mediumContrast = 0x7f06030b;

    public static int md_theme_onSecondary_highContrast = 0x7f06030c;

    public static int md_theme_onSecondary_mediumContrast = 0x7f06030d;

    public static int md_theme_onSurface = 0x7f06030e;

    public static int md_theme_onSurfaceVariant = 0x7f06030f;

    public static int md_theme_onSurfaceVariant_highContrast = 0x7f060310;

    public static int md_theme_onSurfaceVariant_mediumContrast = 0x7f060311;

    public static int md_theme_onSurface_highContrast = 0x7f060312;

    public static int md_theme_onSurface_mediumContrast = 0x7f060313;

    public static int md_theme_onTertiary = 0x7f060314;

    public static int md_theme_onTertiaryContainer = 0x7f060315;

    public static int md_theme_onTertiaryContainer_highContrast = 0x7f060316;

    public static int md_theme_onTertiaryContainer_mediumContrast = 0x7f060317;

    public static int md_theme_onTertiaryFixed = 0x7f060318;

    public static int md_theme_onTertiaryFixedVariant = 0x7f060319;

    public static int md_theme_onTertiaryFixedVariant_highContrast = 0x7f06031a;

    public static int md_theme_onTertiaryFixedVariant_mediumContrast = 0x7f06031b;

    public static int md_theme_onTertiaryFixed_highContrast = 0x7f06031c;

    public static int md_theme_onTertiaryFixed_mediumContrast = 0x7f06031d;

    public static int md_theme_onTertiary_highContrast = 0x7f06031e;

    public static int md_theme_onTertiary_mediumContrast = 0x7f06031f;

    public static int md_theme_outline = 0x7f060320;

    public static int md_theme_outlineVariant = 0x7f060321;

    public static int md_theme_outlineVariant_highContrast = 0x7f060322;

    public static int md_theme_outlineVariant_mediumContrast = 0x7f060323;

    public static int md_theme_outline_highContrast = 0x7f060324;

    public static int md_theme_outline_mediumContrast = 0x7f060325;

    public static int md_theme_primary = 0x7f060326;

    public static int md_theme_primaryContainer = 0x7f060327;

    public static int md_theme_primaryContainer_highContrast = 0x7f060328;

    public static int md_theme_primaryContainer_mediumContrast = 0x7f060329;

    public static int md_theme_primaryFixed = 0x7f06032a;

    public static int md_theme_primaryFixedDim = 0x7f06032b;

    public static int md_theme_primaryFixedDim_highContrast = 0x7f06032c;

    public static int md_theme_primaryFixedDim_mediumContrast = 0x7f06032d;

    public static int md_theme_primaryFixed_highContrast = 0x7f06032e;

    public static int md_theme_primaryFixed_mediumContrast = 0x7f06032f;

    public static int md_theme_primary_highContrast = 0x7f060330;

    public static int md_theme_primary_mediumContrast = 0x7f060331;

    public static int md_theme_scrim = 0x7f060332;

    public static int md_theme_scrim_highContrast = 0x7f060333;

    public static int md_theme_scrim_mediumContrast = 0x7f060334;

    public static int md_theme_secondary = 0x7f060335;

    public static int md_theme_secondaryContainer = 0x7f060336;

    public static int md_theme_secondaryContainer_highContrast = 0x7f060337;

    public static int md_theme_secondaryContainer_mediumContrast = 0x7f060338;

    public static int md_theme_secondaryFixed = 0x7f060339;

    public static int md_theme_secondaryFixedDim = 0x7f06033a;

    public static int md_theme_secondaryFixedDim_highContrast = 0x7f06033b;

    public static int md_theme_secondaryFixedDim_mediumContrast = 0x7f06033c;

    public static int md_theme_secondaryFixed_highContrast = 0x7f06033d;

    public static int md_theme_secondaryFixed_mediumContrast = 0x7f06033e;

    public static int md_theme_secondary_highContrast = 0x7f06033f;

    public static int md_theme_secondary_mediumContrast = 0x7f060340;

    public static int md_theme_surface = 0x7f060341;

    public static int md_theme_surfaceBright = 0x7f060342;

    public static int md_theme_surfaceBright_highContrast = 0x7f060343;

    public static int md_theme_surfaceBright_mediumContrast = 0x7f060344;

    public static int md_theme_surfaceContainer = 0x7f060345;

    public static int md_theme_surfaceContainerHigh = 0x7f060346;

    public static int md_theme_surfaceContainerHigh_highContrast = 0x7f060347;

    public static int md_theme_surfaceContainerHigh_mediumContrast = 0x7f060348;

    public static int md_theme_surfaceContainerHighest = 0x7f060349;

    public static int md_theme_surfaceContainerHighest_highContrast = 0x7f06034a;

    public static int md_theme_surfaceContainerHighest_mediumContrast = 0x7f06034b;

    public static int md_theme_surfaceContainerLow = 0x7f06034c;

    public static int md_theme_surfaceContainerLow_highContrast = 0x7f06034d;

    public static int md_theme_surfaceContainerLow_mediumContrast = 0x7f06034e;

    public static int md_theme_surfaceContainerLowest = 0x7f06034f;

    public static int md_theme_surfaceContainerLowest_highContrast = 0x7f060350;

    public static int md_theme_surfaceContainerLowest_mediumContrast = 0x7f060351;

    public static int md_theme_surfaceContainer_highContrast = 0x7f060352;

    public static int md_theme_surfaceContainer_mediumContrast = 0x7f060353;

    public static int md_theme_surfaceDim = 0x7f060354;

    public static int md_theme_surfaceDim_highContrast = 0x7f060355;

    public static int md_theme_surfaceDim_mediumContrast = 0x7f060356;

    public static int md_theme_surfaceVariant = 0x7f060357;

    public static int md_theme_surfaceVariant_highContrast = 0x7f060358;

    public static int md_theme_surfaceVariant_mediumContrast = 0x7f060359;

    public static int md_theme_surface_highContrast = 0x7f06035a;

    public static int md_theme_surface_mediumContrast = 0x7f06035b;

    public static int md_theme_tertiary = 0x7f06035c;

    public static int md_theme_tertiaryContainer = 0x7f06035d;

    public static int md_theme_tertiaryContainer_highContrast = 0x7f06035e;

    public static int md_theme_tertiaryContainer_mediumContrast = 0x7f06035f;

    public static int md_theme_tertiaryFixed = 0x7f060360;

    public static int md_theme_tertiaryFixedDim = 0x7f060361;

    public static int md_theme_tertiaryFixedDim_highContrast = 0x7f060362;

    public static int md_theme_tertiaryFixedDim_mediumContrast = 0x7f060363;

    public static int md_theme_tertiaryFixed_highContrast = 0x7f060364;

    public static int md_theme_tertiaryFixed_mediumContrast = 0x7f060365;

    public static int md_theme_tertiary_highContrast = 0x7f060366;

    public static int md_theme_tertiary_mediumContrast = 0x7f060367;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int activity_horizontal_margin = 0x7f070051;

    public static int activity_vertical_margin = 0x7f070052;

    public static int fab_margin = 0x7f070092;

    public static int fragment_horizontal_margin = 0x7f070096;

    public static int fragment_vertical_margin = 0x7f070097;

    public static int nav_header_height = 0x7f070311;

    public static int nav_header_vertical_spacing = 0x7f070312;

    public static int text_margin = 0x7f07032e;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int about_icon = 0x7f080078;

    public static int ap2e9op2 = 0x7f080079;

    public static int category_background = 0x7f080084;

    public static int chart_icon = 0x7f080085;

    public static int chevron_right = 0x7f080086;

    public static int crash = 0x7f080087;

    public static int email_icon = 0x7f08008d;

    public static int exam_icon = 0x7f08008e;

    public static int facebook_icon = 0x7f08008f;

    public static int fail_test = 0x7f080090;

    public static int historic_icon = 0x7f080091;

    public static int ic_launcher_foreground = 0x7f08009d;

    public static int library_icon = 0x7f0800a7;

    public static int login_icon = 0x7f0800a8;

    public static int mobile_logo = 0x7f0800be;

    public static int ok_car = 0x7f0800f2;

    public static int passed_test = 0x7f0800f3;

    public static int table_divider = 0x7f0800f5;

    public static int timer_shape = 0x7f0800f7;

    public static int twitter_icon = 0x7f0800fa;

    public static int web_link = 0x7f0800fb;
  }

  public static final class id {
    private id() {
    }

    public static int action_examFragment_to_correctionFragment = 0x7f09003e;

    public static int action_examTypePicker_to_examFragment = 0x7f09003f;

    public static int action_nav_exam_correction_to_testReviewFragment = 0x7f090046;

    public static int action_nav_exam_to_examTypePicker = 0x7f090047;

    public static int action_nav_exam_to_topicsSelectorFragment = 0x7f090048;

    public static int action_nav_history_to_nav_login = 0x7f090049;

    public static int action_nav_library_self = 0x7f09004a;

    public static int action_nav_library_to_nav_library_content = 0x7f09004b;

    public static int action_nav_login_to_createAccountFragment = 0x7f09004c;

    public static int action_nav_login_to_nav_history = 0x7f09004d;

    public static int action_nav_login_to_nav_statistics = 0x7f09004e;

    public static int action_nav_pop_to_home = 0x7f09004f;

    public static int action_nav_statistics_to_nav_login = 0x7f090050;

    public static int action_settings = 0x7f090051;

    public static int action_topicsSelectorFragment_to_examFragment = 0x7f090053;

    public static int app_bar_main = 0x7f090061;

    public static int bottom_container = 0x7f090071;

    public static int button_back_to_home = 0x7f090077;

    public static int button_change_password = 0x7f090078;

    public static int button_create_account = 0x7f090079;

    public static int button_delete_account = 0x7f09007a;

    public static int button_finish_correction = 0x7f09007b;

    public static int button_login = 0x7f09007c;

    public static int button_logout = 0x7f09007d;

    public static int button_recover_password = 0x7f09007e;

    public static int button_retry = 0x7f09007f;

    public static int button_review_test = 0x7f090080;

    public static int cancelButton = 0x7f090083;

    public static int card_login_required_for_feature = 0x7f090086;

    public static int card_view_option_correct = 0x7f090087;

    public static int card_view_option_incorrect = 0x7f090088;

    public static int card_warning = 0x7f090089;

    public static int category_a_button = 0x7f09008b;

    public static int category_ab_button = 0x7f09008c;

    public static int category_b_button = 0x7f09008d;

    public static int category_c_button = 0x7f09008e;

    public static int category_d_button = 0x7f09008f;

    public static int chipGroup = 0x7f09009a;

    public static int container = 0x7f0900a6;

    public static int container_test_review_buttons = 0x7f0900a7;

    public static int correct_exam = 0x7f0900ad;

    public static int correction_summary_text = 0x7f0900ae;

    public static int correction_summary_value = 0x7f0900af;

    public static int createAccountFragment = 0x7f0900b3;

    public static int divider = 0x7f0900cd;

    public static int drawer_layout = 0x7f0900d6;

    public static int emailEditText = 0x7f0900e0;

    public static int emailInputLayout = 0x7f0900e1;

    public static int endTestButton = 0x7f0900e5;

    public static int fullscreenContent = 0x7f0900fe;

    public static int genericErrorDialogFragment = 0x7f090100;

    public static int imageView = 0x7f090119;

    public static int image_email_icon = 0x7f09011a;

    public static int image_facebook_icon = 0x7f09011b;

    public static int image_library_chevron = 0x7f09011c;

    public static int image_twitter_icon = 0x7f09011d;

    public static int image_web_icon = 0x7f09011e;

    public static int layout_library_topic_root = 0x7f09012c;

    public static int left_arrow = 0x7f09012f;

    public static int loading = 0x7f090136;

    public static int menu_drawer_about = 0x7f090155;

    public static int menu_drawer_evaluator = 0x7f090156;

    public static int menu_drawer_historic = 0x7f090157;

    public static int menu_drawer_item_exam_category = 0x7f090158;

    public static int menu_drawer_item_my_account = 0x7f090159;

    public static int menu_drawer_library = 0x7f09015a;

    public static int mobile_navigation = 0x7f09015e;

    public static int nav_about = 0x7f09017e;

    public static int nav_exam = 0x7f090180;

    public static int nav_exam_category = 0x7f090181;

    public static int nav_exam_correction = 0x7f090182;

    public static int nav_exam_topic_selector = 0x7f090183;

    public static int nav_exam_type_picker = 0x7f090184;

    public static int nav_header_username = 0x7f090185;

    public static int nav_history = 0x7f090186;

    public static int nav_host_fragment_content_main = 0x7f090188;

    public static int nav_library = 0x7f090189;

    public static int nav_library_content = 0x7f09018a;

    public static int nav_login = 0x7f09018b;

    public static int nav_my_account = 0x7f09018c;

    public static int nav_settings_content = 0x7f09018d;

    public static int nav_statistics = 0x7f09018e;

    public static int nav_test_review_fragment = 0x7f09018f;

    public static int nav_view = 0x7f090190;

    public static int option1 = 0x7f0901b4;

    public static int option1_shape = 0x7f0901b5;

    public static int option2 = 0x7f0901b6;

    public static int option2_shape = 0x7f0901b7;

    public static int option3 = 0x7f0901b8;

    public static int option3_shape = 0x7f0901b9;

    public static int paging = 0x7f0901be;

    public static int preparation_score = 0x7f0901d0;

    public static int progress_bar = 0x7f0901d2;

    public static int question = 0x7f0901d5;

    public static int question_image = 0x7f0901d6;

    public static int question_shape = 0x7f0901d7;

    public static int result_description = 0x7f0901de;

    public static int result_image = 0x7f0901df;

    public static int result_text = 0x7f0901e0;

    public static int return_to_exam = 0x7f0901e1;

    public static int right_arrow = 0x7f0901e6;

    public static int sendButton = 0x7f090205;

    public static int startThemeTestButton = 0x7f090227;

    public static int table_history_content = 0x7f090234;

    public static int test_type_dificult_button = 0x7f090242;

    public static int test_type_double_button = 0x7f090243;

    public static int test_type_exam_button = 0x7f090244;

    public static int test_type_thematic_button = 0x7f090245;

    public static int textView = 0x7f09024d;

    public static int text_average_test_time = 0x7f09024e;

    public static int text_dialog_title = 0x7f09024f;

    public static int text_email = 0x7f090250;

    public static int text_email_icon = 0x7f090251;

    public static int text_email_value = 0x7f090252;

    public static int text_facebook_icon = 0x7f090253;

    public static int text_number_questions_answered = 0x7f090257;

    public static int text_number_questions_correct = 0x7f090258;

    public static int text_number_questions_wrong = 0x7f090259;

    public static int text_number_tests_approved = 0x7f09025a;

    public static int text_number_tests_done = 0x7f09025b;

    public static int text_number_tests_failed = 0x7f09025c;

    public static int text_option_correct = 0x7f09025d;

    public static int text_option_incorrect = 0x7f09025e;

    public static int text_password = 0x7f09025f;

    public static int text_password_value = 0x7f090260;

    public static int text_title = 0x7f090261;

    public static int text_total_time = 0x7f090262;

    public static int text_twitter_icon = 0x7f090263;

    public static int text_username = 0x7f090264;

    public static int text_username_value = 0x7f090265;

    public static int text_view_email = 0x7f090266;

    public static int text_view_email_value = 0x7f090267;

    public static int text_view_user_since = 0x7f090268;

    public static int text_view_user_since_value = 0x7f090269;

    public static int text_view_username = 0x7f09026a;

    public static int text_view_username_value = 0x7f09026b;

    public static int text_warning = 0x7f09026c;

    public static int text_web_icon = 0x7f09026d;

    public static int timer = 0x7f090275;

    public static int toolbar = 0x7f09027a;

    public static int top_container = 0x7f09027d;

    public static int topic_list = 0x7f09027e;

    public static int topic_table = 0x7f09027f;

    public static int topic_title = 0x7f090280;

    public static int web_view = 0x7f09029b;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_main = 0x7f0c001c;

    public static int app_bar_main = 0x7f0c001d;

    public static int content_main = 0x7f0c001e;

    public static int correction_summary_layout = 0x7f0c001f;

    public static int dialog_finish_test = 0x7f0c0030;

    public static int dialog_loading_exam = 0x7f0c0031;

    public static int dialog_recover_password = 0x7f0c0032;

    public static int fragment_about = 0x7f0c0034;

    public static int fragment_correction = 0x7f0c0035;

    public static int fragment_create_account = 0x7f0c0036;

    public static int fragment_dialog_generic_error = 0x7f0c0037;

    public static int fragment_exam = 0x7f0c0038;

    public static int fragment_exam_category = 0x7f0c0039;

    public static int fragment_exam_type_picker = 0x7f0c003a;

    public static int fragment_history = 0x7f0c003b;

    public static int fragment_library_content = 0x7f0c003c;

    public static int fragment_library_menu = 0x7f0c003d;

    public static int fragment_library_menu_item = 0x7f0c003e;

    public static int fragment_login = 0x7f0c003f;

    public static int fragment_my_account = 0x7f0c0040;

    public static int fragment_statistics = 0x7f0c0041;

    public static int fragment_test_review = 0x7f0c0042;

    public static int fragment_topics_selector = 0x7f0c0043;

    public static int nav_header_main = 0x7f0c007a;
  }

  public static final class menu {
    private menu() {
    }

    public static int activity_main_drawer = 0x7f0e0000;

    public static int main = 0x7f0e0001;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int mobile_navigation = 0x7f100000;
  }

  public static final class raw {
    private raw() {
    }

    public static int lottie3 = 0x7f120002;
  }

  public static final class string {
    private string() {
    }

    public static int action_create_account = 0x7f13001b;

    public static int action_sign_in = 0x7f13001c;

    public static int app_name = 0x7f13001e;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130031;

    public static int default_web_client_id = 0x7f130034;

    public static int dialog_error_cancel_button = 0x7f130036;

    public static int dialog_error_generic_message = 0x7f130037;

    public static int dialog_error_retry_button = 0x7f130038;

    public static int dialog_error_sorry = 0x7f130039;

    public static int dialog_finish_test_cancel = 0x7f13003a;

    public static int dialog_finish_test_open_correction = 0x7f13003b;

    public static int dialog_finish_test_ready = 0x7f13003c;

    public static int dialog_finish_test_ready_subtitle = 0x7f13003d;

    public static int dialog_generic_correct_test = 0x7f13003e;

    public static int dialog_loading_test_default_title = 0x7f13003f;

    public static int dialog_recover_password_cancel = 0x7f130040;

    public static int dialog_recover_password_email_hint = 0x7f130041;

    public static int dialog_recover_password_instruction1 = 0x7f130042;

    public static int dialog_recover_password_instruction2 = 0x7f130043;

    public static int dialog_recover_password_send = 0x7f130044;

    public static int firebase_database_url = 0x7f13004b;

    public static int gcm_defaultSenderId = 0x7f13004c;

    public static int google_api_key = 0x7f13004d;

    public static int google_app_id = 0x7f13004e;

    public static int google_crash_reporting_api_key = 0x7f13004f;

    public static int google_storage_bucket = 0x7f130050;

    public static int header_preferences_menu = 0x7f130051;

    public static int menu_sidebar_about = 0x7f13007b;

    public static int menu_sidebar_evaluator = 0x7f13007c;

    public static int menu_sidebar_exams = 0x7f13007d;

    public static int menu_sidebar_history = 0x7f13007e;

    public static int menu_sidebar_library = 0x7f13007f;

    public static int menu_sidebar_myaccount = 0x7f130080;

    public static int nav_header_desc = 0x7f1300c1;

    public static int navigation_label_about = 0x7f1300c2;

    public static int navigation_label_category = 0x7f1300c3;

    public static int navigation_label_correction = 0x7f1300c4;

    public static int navigation_label_create_account = 0x7f1300c5;

    public static int navigation_label_evaluator = 0x7f1300c6;

    public static int navigation_label_exam = 0x7f1300c7;

    public static int navigation_label_history = 0x7f1300c8;

    public static int navigation_label_library = 0x7f1300c9;

    public static int navigation_label_my_account = 0x7f1300ca;

    public static int navigation_label_review_questions = 0x7f1300cb;

    public static int navigation_label_settings = 0x7f1300cc;

    public static int navigation_label_test_type = 0x7f1300cd;

    public static int navigation_label_topic_selector = 0x7f1300ce;

    public static int next_question_symbol = 0x7f1300cf;

    public static int previous_question_symbol = 0x7f1300d7;

    public static int project_id = 0x7f1300d8;

    public static int screen_about_body = 0x7f1300d9;

    public static int screen_about_title = 0x7f1300da;

    public static int screen_category_AB_subtitle = 0x7f1300db;

    public static int screen_category_AB_title = 0x7f1300dc;

    public static int screen_category_A_subtitle = 0x7f1300dd;

    public static int screen_category_A_title = 0x7f1300de;

    public static int screen_category_B_subtitle = 0x7f1300df;

    public static int screen_category_B_title = 0x7f1300e0;

    public static int screen_category_C_subtitle = 0x7f1300e1;

    public static int screen_category_C_title = 0x7f1300e2;

    public static int screen_category_D_subtitle = 0x7f1300e3;

    public static int screen_category_D_title = 0x7f1300e4;

    public static int screen_correction_approved_label = 0x7f1300e5;

    public static int screen_correction_failed_label = 0x7f1300e6;

    public static int screen_correction_finish_button = 0x7f1300e7;

    public static int screen_correction_label_bad_score = 0x7f1300e8;

    public static int screen_correction_label_good_score = 0x7f1300e9;

    public static int screen_correction_minutes = 0x7f1300ea;

    public static int screen_correction_review_loading_dialog_title = 0x7f1300eb;

    public static int screen_correction_review_test_button = 0x7f1300ec;

    public static int screen_correction_seconds = 0x7f1300ed;

    public static int screen_correction_table_correct_anwsers = 0x7f1300ee;

    public static int screen_correction_table_test_duration = 0x7f1300ef;

    public static int screen_correction_table_time_per_question = 0x7f1300f0;

    public static int screen_correction_table_wrong_anwsers = 0x7f1300f1;

    public static int screen_create_account_create_button = 0x7f1300f2;

    public static int screen_create_account_description = 0x7f1300f3;

    public static int screen_create_account_email = 0x7f1300f4;

    public static int screen_create_account_password = 0x7f1300f5;

    public static int screen_create_account_username = 0x7f1300f6;

    public static int screen_exam_finish_button = 0x7f1300f7;

    public static int screen_exam_type_double_subtitle = 0x7f1300f8;

    public static int screen_exam_type_double_title = 0x7f1300f9;

    public static int screen_exam_type_exam_title = 0x7f1300fa;

    public static int screen_exam_type_hard_subtitle = 0x7f1300fb;

    public static int screen_exam_type_hard_title = 0x7f1300fc;

    public static int screen_exam_type_thematic_subtitle = 0x7f1300fd;

    public static int screen_exam_type_thematic_title = 0x7f1300fe;

    public static int screen_history_dialog_loading = 0x7f1300ff;

    public static int screen_login_password = 0x7f130100;

    public static int screen_login_recover_password = 0x7f130101;

    public static int screen_login_username = 0x7f130102;

    public static int screen_login_warning_no_account_subtitle = 0x7f130103;

    public static int screen_login_warning_no_account_title = 0x7f130104;

    public static int screen_my_account_toast_delete_error = 0x7f130105;

    public static int screen_my_account_toast_delete_success = 0x7f130106;

    public static int screen_my_account_toast_logout_success = 0x7f130107;

    public static int screen_myaccount_delete_account = 0x7f130108;

    public static int screen_myaccount_delete_account_warning_body = 0x7f130109;

    public static int screen_myaccount_delete_account_warning_cancel = 0x7f13010a;

    public static int screen_myaccount_delete_account_warning_title = 0x7f13010b;

    public static int screen_myaccount_delete_account_warning_yes = 0x7f13010c;

    public static int screen_myaccount_email = 0x7f13010d;

    public static int screen_myaccount_logout = 0x7f13010e;

    public static int screen_myaccount_recover_password = 0x7f13010f;

    public static int screen_myaccount_user_since = 0x7f130110;

    public static int screen_myaccount_username = 0x7f130111;

    public static int screen_preferences_language_header = 0x7f130112;

    public static int screen_preferences_language_ui = 0x7f130113;

    public static int screen_preferences_theme_dark = 0x7f130114;

    public static int screen_preferences_theme_light = 0x7f130115;

    public static int screen_preferences_theme_system = 0x7f130116;

    public static int screen_preferences_theme_ui = 0x7f130117;

    public static int screen_preferences_visual_header = 0x7f130118;

    public static int screen_statistics_average_time = 0x7f130119;

    public static int screen_statistics_dialog_loading = 0x7f13011a;

    public static int screen_statistics_number_tests_approved = 0x7f13011b;

    public static int screen_statistics_number_tests_done = 0x7f13011c;

    public static int screen_statistics_number_tests_failed = 0x7f13011d;

    public static int screen_statistics_subsection_generic_stats_title = 0x7f13011e;

    public static int screen_statistics_table_average_time_value = 0x7f13011f;

    public static int screen_statistics_title = 0x7f130120;

    public static int screen_statistics_total_questions_correct = 0x7f130121;

    public static int screen_statistics_total_questions_done = 0x7f130122;

    public static int screen_statistics_total_questions_wrong = 0x7f130123;

    public static int screen_statistics_total_time = 0x7f130124;

    public static int screen_topics_selector_start = 0x7f130125;

    public static int statistics_success_rate_high = 0x7f13012c;

    public static int statistics_success_rate_low = 0x7f13012d;

    public static int statistics_success_rate_mid = 0x7f13012e;
  }

  public static final class style {
    private style() {
    }

    public static int AppTheme = 0x7f14000b;

    public static int ShapeAppearanceOverlay_SelraRo_CardView_question = 0x7f1401b4;
  }

  public static final class xml {
    private xml() {
    }

    public static int _generated_res_locale_config = 0x7f160000;

    public static int backup_rules = 0x7f160001;

    public static int data_extraction_rules = 0x7f160002;

    public static int root_preferences = 0x7f160004;
  }
}
