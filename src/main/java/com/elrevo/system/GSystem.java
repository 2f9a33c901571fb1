/*
 * Puts a GLSurfaceView into the given FrameLayout and forwards the activity's lifecycle,
 * orientation and back-key events, and the view's surface and frame callbacks, to native methods.
 * The constructor only stores references, so onCreate must run before onPause, onResume or
 * onDestroy, which all use the view it builds. GRenderer's callbacks arrive on the render thread
 * that GLSurfaceView starts, while the lifecycle calls come from whichever thread calls the public
 * methods. After onDestroy the view field is null again.
 */
package com.elrevo.system;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.widget.FrameLayout;

/**
 * The game system: puts the game's view into the activity's layout and hands the activity's events
 * to the game in the native library
 */
public class GSystem
{
   /**
    * Serves as the Context for the view and as the source of the starting orientation.
    */
   GActivity     m_activity = null;

   FrameLayout   m_layout   = null;

   /**
    * Null until onCreate and again after onDestroy.
    */
   GLSurfaceView m_view     = null;



   /*===========================================================================
    *
    * the renderer drawing through the game
    * 
    *==========================================================================*/
   private class GRenderer implements GLSurfaceView.Renderer
   {
      /**
       * GLSurfaceView calls this on its render thread each time a new EGL surface is made, which
       * can happen more than once in the view's life.
       */
      @Override
      public void onSurfaceCreated(GL10 gl, EGLConfig config)
      {
         nativeSurfaceCreated();
      }

      @Override
      public void onSurfaceChanged(GL10 gl, int width, int height)
      {
         // Width and height are the surface size in pixels.
         nativeSurfaceChanged(width, height);
      }

      @Override
      public void onDrawFrame(GL10 gl)
      {
         // With GLSurfaceView's default continuous render mode, this runs again and again.
         nativeDrawFrame();
      }
   }



   /*===========================================================================
    *
    * the activity's events
    * 
    *==========================================================================*/
   public GSystem(GActivity activity, FrameLayout layout)
   {
      m_activity = activity;
      m_layout   = layout;
   }

   public void onCreate()
   {
      // A renderer can be set only once per GLSurfaceView, so each onCreate builds a new view.
      m_view = new GLSurfaceView(m_activity);
      m_view.setRenderer(new GRenderer());
      m_layout.addView(m_view);

      nativeCreate();
      // The activity reports only the changes, so the game is told the orientation it starts in
      int orientation = m_activity.getResources().getConfiguration().orientation;
      // Only ORIENTATION_LANDSCAPE gives true; portrait, square or undefined all give false.
      SetOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE);
   }

   public void onPause()
   {
      // The render thread is paused before the game, and onResume reverses the order, so no frame
      // is drawn while the native side is paused.
      m_view.onPause();
      nativePause();
   }

   public void onResume()
   {
      nativeResume();
      m_view.onResume();
   }

   public void onDestroy()
   {
      // The game is destroyed before its view leaves the layout.
      nativeDestroy();
      m_layout.removeView(m_view);
      m_view = null;
   }

   public void SetOrientation(boolean landscape)
   {
      nativeSetOrientation(landscape);
   }

   public boolean onBackKeyPressed()
   {
      // The activity is expected to act on false itself; the tests show a first back press closing
      // it.
      return nativeBackKeyPressed();
   }



   /*===========================================================================
    *
    * the game in libhexsaw-jni
    * 
    *==========================================================================*/
   private native void nativeCreate();

   private native void nativePause();

   private native void nativeResume();

   private native void nativeDestroy();

   private native void nativeSetOrientation(boolean landscape);

   private native boolean nativeBackKeyPressed();

   private native void nativeSurfaceCreated();

   private native void nativeSurfaceChanged(int width, int height);

   private native void nativeDrawFrame();
}
