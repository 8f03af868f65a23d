package ru.seltatix.tm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.seltatix.tm.capricorn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "capricorn";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String PROD_SERVER_URL = "https://server.example/wp-json/goroscop";
  public static final String SERVER_API_VER = "v1";
  public static final String SERVER_ENG = "eng";
  public static final String SERVER_URL = "https://server.example/wp-json/goroscop/v1";
  public static final String YandexApiKey = "YOUR_YANDEX_API_KEY";
  public static final int ZODIAC = 10;
}
