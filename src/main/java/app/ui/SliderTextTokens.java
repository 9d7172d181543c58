package app.ui;

import d0.e_2;

/**
 * Both fields are built once at class initialization.
 */
public abstract class SliderTextTokens {
   public static final e_2 valueStyle;
   public static final e_2 trackStyle;

   static {
      valueStyle = new e_2(ContentLambdas.sliderValue, false, 134407078);
      trackStyle = new e_2(SlotLambdas.sliderTrack, false, 580980053);
   }
}
