/*
 * Builds nine invisible text items and plays one scripted animation on a TextSurface that reveals,
 * moves and then hides them. Every item uses the same Paint, which carries a font loaded from the
 * app's assets. Only t1 is positioned against the surface center; each other item is placed
 * relative to one built before it, so the build order matters.
 */
package com.example.textsurface.checks;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.TextBuilder;
import su.levenetc.android.textsurface.TextSurface;
import su.levenetc.android.textsurface.animations.Alpha;
import su.levenetc.android.textsurface.animations.ChangeColor;
import su.levenetc.android.textsurface.animations.Circle;
import su.levenetc.android.textsurface.animations.Delay;
import su.levenetc.android.textsurface.animations.Parallel;
import su.levenetc.android.textsurface.animations.Rotate3D;
import su.levenetc.android.textsurface.animations.Sequential;
import su.levenetc.android.textsurface.animations.ShapeReveal;
import su.levenetc.android.textsurface.animations.SideCut;
import su.levenetc.android.textsurface.animations.Slide;
import su.levenetc.android.textsurface.animations.TransSurface;
import su.levenetc.android.textsurface.contants.Align;
import su.levenetc.android.textsurface.contants.Direction;

public class CookieThumperSample {

  public static void play(final TextSurface textSurface, AssetManager am) {

    // createFromAsset throws if fonts/Roboto-Black.ttf is not present in the assets.
    Typeface tf = Typeface.createFromAsset(am, "fonts/Roboto-Black.ttf");
    // One Paint is shared by all nine builders, so the antialiasing and typeface set here reach
    // every item.
    final Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setTypeface(tf);

    // Alpha 0 keeps each item hidden until a timeline animation reveals it.
    final Text t1 = TextBuilder.create("嗨")
                               .setPaint(paint)
                               .setSize(64)
                               .setAlpha(0)
                               .setColor(Color.WHITE)
                               .setPosition(Align.SURFACE_CENTER)
                               .build();
    // Revealed after t1's blink, over 1300 ms, while the surface moves toward it.
    final Text t2 = TextBuilder.create("你好")
                               .setPaint(paint)
                               .setSize(44)
                               .setAlpha(0)
                               .setColor(Color.RED)
                               .setPosition(Align.BOTTOM_OF, t1)
                               .build();
    // In the timeline it slides in while its color changes from this red to white over 750 ms.
    final Text t3 = TextBuilder.create("欢迎 使用 本软件 (●'◡'●)ﾉ♥")
                               .setPaint(paint)
                               .setSize(30)
                               .setAlpha(0)
                               .setColor(Color.RED)
                               .setPosition(Align.RIGHT_OF, t2)
                               .build();
    // Revealed by a 3D rotation while the surface moves to center on it.
    final Text t4 = TextBuilder.create("我是 小明 ≖‿≖✧")
                               .setPaint(paint)
                               .setSize(74)
                               .setAlpha(0)
                               .setColor(Color.RED)
                               .setPosition(Align.BOTTOM_OF, t3)
                               .build();
    // Combining BOTTOM_OF with CENTER_OF puts t5 below t4 and centered on it; t7 to t9 stack under
    // each other the same way.
    final Text t5 = TextBuilder.create("是个 安卓开发者 \\(•ㅂ•)//♥")
                               .setPaint(paint)
                               .setSize(44)
                               .setAlpha(0)
                               .setColor(Color.WHITE)
                               .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, t4)
                               .build();
    final Text t6 = TextBuilder.create("很高兴认识你  <(▰˘◡˘▰)>")
                               .setPaint(paint)
                               .setSize(44)
                               .setAlpha(0)
                               .setColor(Color.WHITE)
                               .setPosition(Align.RIGHT_OF, t5)
                               .build();
    // t7 to t9 appear one after another through growing circle reveals and are later cut away with
    // staggered starts.
    final Text t7 = TextBuilder.create("有啥事情可以来QQ 找我 ｡◕‿◕｡")
                               .setPaint(paint)
                               .setSize(30)
                               .setAlpha(0)
                               .setColor(Color.RED)
                               .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, t6)
                               .build();
    final Text t8 = TextBuilder.create("请尽情使用 吧  (♥◠‿◠)ﾉ")
                               .setPaint(paint)
                               .setSize(30)
                               .setAlpha(0)
                               .setColor(Color.RED)
                               .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, t7)
                               .build();
    // t9 is also the target of the 2500 ms surface move in the step that reveals t7 to t9.
    final Text t9 = TextBuilder.create("点击上面按钮就可以进去了 o(￣ヘ￣*o) ")
                               .setPaint(paint)
                               .setSize(25)
                               .setAlpha(0)
                               .setColor(Color.RED)
                               .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, t8)
                               .build();

    // Sequential runs its steps one after another, and Parallel runs its children together until
    // the longest one ends. In the second step, hiding t1 takes 600 ms while the nested 300 ms
    // delay plus 600 ms show takes 900 ms, so t1 blinks and the step lasts 900 ms. In the t7 to t9
    // step, the chained reveals take 1300 + 1200 + 500 = 3000 ms, which outlasts the 2500 ms move.
    // Each closing Parallel block staggers the hides by 250 ms and lasts 500 + 1500 = 2000 ms.
    textSurface.play(new Sequential(
        ShapeReveal.create(t1, 750, SideCut.show(1), false),

        new Parallel(ShapeReveal.create(t1, 600, SideCut.hide(1), false),
            new Sequential(
                Delay.duration(300),
                ShapeReveal.create(t1, 600, SideCut.show(1), false)
            )
        ),

        new Parallel(
            new TransSurface(500, t2, 32),
            ShapeReveal.create(t2, 1300, SideCut.show(1), false)
        ),

        Delay.duration(500),

        new Parallel(
            new TransSurface(750, t3, 32),
            Slide.showFrom(1, t3, 750),
            ChangeColor.to(t3, 750, Color.WHITE)),

        Delay.duration(500),

        new Parallel(
            TransSurface.toCenter(t4, 500),
            Rotate3D.showFromSide(t4, 750, 1)),

        new Parallel(TransSurface.toCenter(t5, 500), Slide.showFrom(4, t5, 500)),

        new Parallel(TransSurface.toCenter(t6, 750), Slide.showFrom(1, t6, 500)),

        Delay.duration(1500),

        new Parallel(
            new TransSurface(2500, t9, 32),
            new Sequential(
                new Sequential(
                    ShapeReveal.create(t7, 1300, Circle.show(64, Direction.OUT), false)
                ),
                new Sequential(
                    ShapeReveal.create(t8, 1200, Circle.show(64, Direction.OUT), false)
                ),
                new Sequential(
                    ShapeReveal.create(t9, 500, Circle.show(64, Direction.OUT), false)
                )
            )
        ),

        Delay.duration(200),

        new Parallel(
            ShapeReveal.create(t7, 1500, SideCut.hide(1), true),
            new Sequential(
                Delay.duration(250),
                ShapeReveal.create(t8, 1500, SideCut.hide(1), true)
            ),
            new Sequential(
                Delay.duration(500),
                ShapeReveal.create(t9, 1500, SideCut.hide(1), true)
            ),
            Alpha.hide(t6, 1500),
            Alpha.hide(t5, 1500)
        ),
        new Parallel(
            ShapeReveal.create(t7, 1500, SideCut.hide(1), true),
            new Sequential(
                Delay.duration(250),
                ShapeReveal.create(t8, 1500, SideCut.hide(1), true)
            ),
            new Sequential(
                Delay.duration(500),
                ShapeReveal.create(t9, 1500, SideCut.hide(1), true)
            ),
            Alpha.hide(t6, 1500),
            Alpha.hide(t5, 1500)
        ),
        new Parallel(
            ShapeReveal.create(t7, 1500, SideCut.hide(1), true),
            new Sequential(
                Delay.duration(250),
                ShapeReveal.create(t8, 1500, SideCut.hide(1), true)
            ),
            new Sequential(
                Delay.duration(500),
                ShapeReveal.create(t9, 1500, SideCut.hide(1), true)
            ),
            Alpha.hide(t6, 1500),
            Alpha.hide(t5, 1500)
        ),
        new Parallel(
            ShapeReveal.create(t7, 1500, SideCut.hide(1), true),
            new Sequential(
                Delay.duration(250),
                ShapeReveal.create(t8, 1500, SideCut.hide(1), true)
            ),
            new Sequential(
                Delay.duration(500),
                ShapeReveal.create(t9, 1500, SideCut.hide(1), true)
            ),
            Alpha.hide(t6, 1500),
            Alpha.hide(t5, 1500)
        )
    ));
  }
}
