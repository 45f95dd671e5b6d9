package com.dravara.ruifanda;

/**
 * Public resources for com.dravara.ruifanda.
 */
public final class R {
  private R() {}

  /** Drawable resources. */
  public static final class drawable {
    public static int ic_launcher_background = 2131165329;
    public static int ic_launcher_foreground = 2131165330;

    private drawable() {}
  }

  /** String resources. */
  public static final class string {
    public static int app_name = 2131689500;

    private string() {}
  }

  /** XML resources. */
  public static final class xml {
    public static int backup_rules = 2131886080;
    public static int data_extraction_rules = 2131886081;

    private xml() {}
  }

  /** Color resources. */
  public static final class color {
    public static int black = 2131034145;
    public static int link_color = 2131034208;
    public static int white = 2131034858;

    private color() {}
  }

  /** ID resources. */
  public static final class id {
    public static int buttonAgree = 2131230819;
    public static int buttonCalculate = 2131230820;
    public static int buttonDisagree = 2131230821;
    public static int editTextAngle = 2131230897;
    public static int editTextHeight = 2131230898;
    public static int editTextInitialVelocity = 2131230899;
    public static int textViewPrivacyPolicy = 2131231179;
    public static int textViewResult = 2131231180;
    public static int webViewAgreement = 2131231220;

    private id() {}
  }

  /** Layout resources. */
  public static final class layout {
    public static int activity_main = 2131427356;
    public static int activity_user_agreement = 2131427357;

    private layout() {}
  }

  /** Mipmap resources. */
  public static final class mipmap {
    public static int ic_launcher = 2131558400;
    public static int ic_launcher_round = 2131558401;

    private mipmap() {}
  }

  /** Style resources. */
  public static final class style {
    public static int Base_Theme_MyApplication = 2131755122;
    public static int Theme_MyApplication = 2131755628;

    private style() {}
  }
}
