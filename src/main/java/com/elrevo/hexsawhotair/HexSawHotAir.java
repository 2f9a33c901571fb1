/*
 * Android activity that gives a GSystem a full-screen frame layout and passes lifecycle,
 * orientation and back-key events to it. The system exists only from onCreate to onDestroy, so
 * every forwarding method expects onCreate to have run.
 */
package com.elrevo.hexsawhotair;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.elrevo.system.GActivity;
import com.elrevo.system.GSystem;

/**
 * Our main activity, hosting the game system in a frame layout
 */
public class HexSawHotAir extends GActivity
{
   static
   {
      // Loads the native library once, when the class is first initialised.
      System.loadLibrary("hexsaw-jni");
   }

   GSystem m_system = null;
   
   View    m_view   = null;



   /*===========================================================================
    *
    * overrided methods to catch the events
    * 
    *==========================================================================*/
   @Override  
   public void onConfigurationChanged(Configuration configuration)
   {
      super.onConfigurationChanged(configuration);
      // True only for landscape; portrait and undefined orientations both give false.
      m_system.SetOrientation(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE);
   }

   @Override  
   public void onCreate(Bundle bundle) 
   {
      super.onCreate(bundle);
      
      FrameLayout layout = new FrameLayout(this);
      setContentView(layout);

      m_system = new GSystem(this, layout);
      m_system.onCreate();
   }

   @Override
   public void onPause() 
   {
      // The system pauses before the superclass and resumes after it, so its active span sits
      // inside the activity's.
      m_system.onPause();
      super.onPause();
   }

   @Override
   public void onResume() 
   {
      super.onResume();
      m_system.onResume();
   }

   @Override
   public void onDestroy() 
   {
      m_system.onDestroy();
      
       // References are dropped after the system has shut down.
       m_view   = null;
      m_system = null;
      super.onDestroy();
   }

   @Override  
   public boolean onKeyDown(int key_code, KeyEvent key_event)
   {
      // Only a first Back press goes to the system; held-key repeats, and presses the system
      // declines, fall through to default handling.
      if(key_code == KeyEvent.KEYCODE_BACK && key_event.getRepeatCount() == 0)
         if(m_system.onBackKeyPressed())
            return true;
      
      return super.onKeyDown(key_code, key_event);
   }   
}
