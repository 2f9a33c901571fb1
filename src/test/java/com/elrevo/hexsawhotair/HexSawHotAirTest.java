/*
 * Robolectric tests that drive HexSawHotAir through its lifecycle and check its views and its
 * GSystem. setup() takes the activity through create, start and resume. JUnit builds a new test
 * instance for every test method, so each test gets a fresh controller and activity.
 */
package com.elrevo.hexsawhotair;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrevo.system.GSystem;

/**
 * The app's jobs, run through HexSawHotAir as Android starts it
 */
@RunWith(RobolectricTestRunner.class)
public class HexSawHotAirTest
{
   ActivityController<HexSawHotAir> m_controller = Robolectric.buildActivity(HexSawHotAir.class).setup();

   HexSawHotAir                     m_activity   = m_controller.get();

   FrameLayout layout()
   {
      // android.R.id.content is the frame holding the view given to setContentView, and the cast
      // assumes that view is a FrameLayout.
      ViewGroup content = m_activity.findViewById(android.R.id.content);
      return (FrameLayout) content.getChildAt(0);
   }

   @Test
   public void opensWithTheGameViewInItsLayout()
   {
      assertEquals("HexSaw Hot Air", m_activity.getTitle().toString());
      assertEquals(1, layout().getChildCount());
      assertTrue(layout().getChildAt(0) instanceof GLSurfaceView);
   }

   @Test
   public void turningKeepsTheActivityAndItsSystem()
   {
      GSystem system = m_activity.m_system;
      // Robolectric recreates the activity on a configuration change unless it declares that
      // change as handled. So assertSame passes only when the same instance keeps running.
      RuntimeEnvironment.setQualifiers("+land");
      Configuration configuration = m_activity.getResources().getConfiguration();
      m_controller.configurationChange(configuration);

      assertEquals(Configuration.ORIENTATION_LANDSCAPE, configuration.orientation);
      assertSame(m_activity, m_controller.get());
      assertSame(system, m_activity.m_system);
   }

   @Test
   public void leavingAndComingBackKeepsItRunning()
   {
      GSystem system = m_activity.m_system;
      m_controller.pause().stop().restart().start().resume();

      assertSame(system, m_activity.m_system);
      assertEquals(1, layout().getChildCount());
      assertFalse(m_activity.isFinishing());
   }

   @Test
   public void aFirstBackPressClosesItSinceTheGameDoesNotTakeIt()
   {
      // Both key down and key up are sent because an activity acts on back when the key comes up.
      m_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      m_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

      assertTrue(m_activity.isFinishing());
   }

   @Test
   public void closingTakesTheViewOutAndDropsTheSystem()
   {
      // The layout is fetched before destroy so the same object can be checked afterwards.
      FrameLayout layout = layout();
      m_controller.pause().stop().destroy();

      assertEquals(0, layout.getChildCount());
      assertNull(m_activity.m_system);
   }
}
