/*
 * Not a check: a single test walks the app through opening, turning, leaving, coming back,
 * pressing back and closing. After each step it prints the title, the orientation, whether the
 * activity is finishing, and the view tree.
 */
package com.elrevo.hexsawhotair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The start: runs the app as Android does and, after each thing a person does, prints what is seen
 * (mvn test -Dtest=Start)
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
   /**
    * Set in run; show reads it, so show must not be called before.
    */
   ActivityController<HexSawHotAir> m_controller = null;

   void show(String step)
   {
      HexSawHotAir activity  = m_controller.get();
      // Any orientation other than landscape is printed as portrait.
      boolean      landscape = activity.getResources().getConfiguration().orientation
                               == Configuration.ORIENTATION_LANDSCAPE;
      System.out.println("== " + step);
      System.out.println("title: " + activity.getTitle() + ", " + (landscape ? "landscape" : "portrait")
                         + ", closing: " + activity.isFinishing());
      show(activity.findViewById(android.R.id.content), "   ");
   }

   /**
    * Depth first, each level indented three more spaces. For example, the content frame is printed
    * with 3 spaces, its FrameLayout with 6 and the GLSurfaceView with 9.
    */
   void show(View view, String indent)
   {
      System.out.println(indent + view.getClass().getSimpleName());
      if(view instanceof ViewGroup)
         for(int child = 0; child < ((ViewGroup) view).getChildCount(); child++)
            show(((ViewGroup) view).getChildAt(child), indent + "   ");
   }

   @Test
   public void run()
   {
      m_controller = Robolectric.buildActivity(HexSawHotAir.class).setup();
      show("opened");

      RuntimeEnvironment.setQualifiers("+land");
      m_controller.configurationChange(m_controller.get().getResources().getConfiguration());
      show("turned to landscape");

      m_controller.pause().stop();
      show("left");
      m_controller.restart().start().resume();
      show("came back");

      m_controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      m_controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      show("pressed back");

      // The last print shows the tree after destroy, when the game view should be gone from the
      // layout.
      m_controller.pause().stop().destroy();
      show("closed");
   }
}
