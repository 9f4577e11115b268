/*
 * Static fixtures and helpers shared by the player: sample subtitle text in two formats, a
 * language-code-to-label map built from SubtitleApi.languages, and small parsers for query-like
 * strings. All static fields are set once during class initialization, and the parsers compile
 * their pattern on every call.
 */
package app.player;

import app.guide.LanguageInfo;
import app.guide.SubtitleApi;
import app.guide.TypedBytes;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SubtitleDefaults {
   // Sample ASS script; the generated lines for 1..4 are appended to the events.
   public static final String SAMPLE_ASS = "[Script Info]\nScriptType: v4.00+\nPlayResX: 384\nPlayResY: 288\n\n[V4+ Styles]\nFormat: Name, Fontname, Fontsize, PrimaryColour, Alignment\nStyle: Default,Arial,20,&H00FFFFFF,2\n\n[Events]\nFormat: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text\nDialogue: 0,0:00:01.00,0:00:03.00,Default,,0,0,0,,Hello from the sample.\nDialogue: 0,0:00:04.00,0:00:06.50,Default,,0,0,0,,{\\i1}Second line.{\\i0}\n"
         .concat(X3.n_2.v0(new p4.d_2(1, 4, 1), "", null, null, new ValueMapper(16), 30));
   // Sample SRT encoded as windows-1252.
   public static final byte[] SAMPLE_SRT_CP1252;
   /**
    * Copy-on-write, so iterating over it while another thread adds items does not fail.
    */
   public static final CopyOnWriteArrayList registeredItems;
   /**
    * Starts at 4; it is volatile so writes made on one thread are visible on others.
    */
   public static volatile int level;
   public static final ApiRequestHandler defaultAction;
   // Language code to label, in the order of SubtitleApi.languages.
   public static final LinkedHashMap languageLabels;

   static {
      // Charset.forName throws if windows-1252 is not available, which would make class
      // initialization fail.
      Charset charset = Charset.forName("windows-1252");
      k4.h_2.d(charset, "forName(...)");
      byte[] bytes = "1\n00:00:01,000 --> 00:00:03,000\nCaf\u00e9 cr\u00e8me.\n".getBytes(charset);
      k4.h_2.d(bytes, "getBytes(...)");
      SAMPLE_SRT_CP1252 = bytes;
      registeredItems = new CopyOnWriteArrayList<>();
      level = 4;
      defaultAction = new ApiRequestHandler(0);
      Iterable languages = SubtitleApi.languages;
      int capacity = X3.C_2.d0(X3.p_2.d0(languages, 10));
      // The capacity is never below 16.
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
      for (LanguageInfo info : (Iterable<LanguageInfo>) languages) {
         // With duplicate codes, the last name wins but the key keeps its first position.
         map.put(info.code, info.name);
      }
      languageLabels = map;
   }

   /**
    * Returns group 1 of a match, e.g. "q=1&languages=pt_BR" gives "pt_BR"; when nothing matches it
    * returns "en".
    */
   public static String extractLanguage(String input) {
      Pattern pattern = Pattern.compile("languages=([A-Za-z_-]+)");
      k4.h_2.d(pattern, "compile(...)");
      k4.h_2.e(input, "input");
      Matcher matcher = pattern.matcher(input);
      k4.h_2.d(matcher, "matcher(...)");
      s4.d_2 match = A3.f_2.g(matcher, 0, input);
      if (match != null) {
         String language = (String)((X3.D_2)match.a()).get(1);
         if (language != null) {
            return language;
         }
      }

      return "en";
   }

   /**
    * Example: parseIntParam("page=2&size=30", "size") gives 30; no match gives 0. name is used as
    * regex without quoting and is not anchored, so "age" also matches inside "page=". More digits
    * than fit in an int make parseInt throw NumberFormatException.
    */
   public static int parseIntParam(String input, String name) {
      String regex = name.concat("=(\\d+)");
      k4.h_2.e(regex, "pattern");
      Pattern pattern = Pattern.compile(regex);
      k4.h_2.d(pattern, "compile(...)");
      k4.h_2.e(input, "input");
      Matcher matcher = pattern.matcher(input);
      k4.h_2.d(matcher, "matcher(...)");
      int value = 0;
      s4.d_2 match = A3.f_2.g(matcher, 0, input);
      if (match != null) {
         String digits = (String)((X3.D_2)match.a()).get(1);
         if (digits != null) {
            value = Integer.parseInt(digits);
         }
      }

      return value;
   }

   public static TypedBytes buildOkResponse(String body, String contentType) {
      // The body is encoded with the charset in s4.a_2.a, and the response always has status 200.
      byte[] bytes = body.getBytes(s4.a_2.a);
      k4.h_2.d(bytes, "getBytes(...)");
      return new TypedBytes(200, bytes, contentType);
   }
}
