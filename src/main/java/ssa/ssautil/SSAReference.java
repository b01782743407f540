package ssa.ssautil;

import java.awt.Component;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
* This is a reference repository for unique data.  It is used by the GUI testing
* framework to reference the framework internals.
**/
public class SSAReference
{
    private static final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE SOFTWARE CORPORATION, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    /**
    *   When set to true, we're running the GUI test code and components
    *   are recorded as they are added and removed.
    */
    private static boolean guiTestMode=false;

    /**
    *   The list of Components.  Once the test starts, new components
    *   are added to the list as they flow in.
    */
    private static LinkedList<Component> launchedComponents = new LinkedList<Component>();

    /**
    *   Components that have been removed.
    */
    private static LinkedList<Component> removedComponents = new LinkedList<Component>();

    /**
    *   Current component
    *   Keep track of the current component.
    */
    private static Component currentComponent=null;

    /**
    *   Register that we want to start the recording
    *   components process.
    */
    public static void startRecordingComponents()
    {
        // GUI test mode is never switched off in this class, and components added before this call
        // are not recorded.
        guiTestMode = true;
    }

    /**
    *   Checking if we're in guiTestMode.
    *   @return boolean true if in guiTest mode
    */
    public static boolean guiTestMode()
    {
        return guiTestMode;
    }
    

    /**
     * Wrappers for every component added in GUI test mode, in arrival order. It is read and
     * changed only inside static synchronized methods, which lock SSAReference.class.
     */
    private static LinkedList<SSAGuiObject> objects = new LinkedList<SSAGuiObject>();

    /**
    *   Save the component in the objects list.  We mark it as not being named.
    *   @param comp Component GUI element
    */
    private static synchronized void addComponentToLaunched(java.awt.Component comp)
    {
        SSAGuiObject obj = new SSAGuiObject(comp);
        objects.add(obj);
    }

    /**
    *   Save the component in the objects list.  We
    *   also save the components in the launchedComponents list.
    */
    public static void addComponent(java.awt.Component comp)
    {
        // Don't do any of this stuff if we're not in GUI test mode
        if (!guiTestMode)
            return;
        
        // The component goes into both lists: objects tracks naming, and launchedComponents is
        // what getLaunchedComponents hands out.
        addComponentToLaunched(comp);
        launchedComponents.add(comp);

    }

    /**
    *   Mark which component is actually being sent to another
    *   module.
    *   @param comp Component to be marked as current
    */
    public static void setCurrentComponent(Component comp)
    {
        // currentComponent is cleared by removedNamed when this same instance is removed from
        // objects.
        currentComponent=comp;
    }

    /**
    *   Mark this component as being actually passed to another
    *   module.  We keep track of this, because we don't
    *   want to remove a component if we're still waiting
    *   for it to be named.
    *   @param c Component
    */
    public static synchronized void unblockCurrentComponent(Component c) throws Exception
    {
        ListIterator it = objects.listIterator();

        boolean foundIt = false;
        // c must have a non-null name, because equals is called on it.
        String name = c.getName();

        while( it.hasNext() )
        {
            SSAGuiObject obj = (SSAGuiObject)it.next();

            // Matching is by name, not identity, so with duplicate names only the earliest wrapper
            // is marked.
            if (name.equals( obj.getComponent().getName() ) )
            {
                foundIt = true;
                obj.setNamed(true);
                break;
            }
        }

        if( foundIt == false )
        {
            throw new Exception( "Error: Comp not found in object list " + c + "\n" );
        }
    }

    /**
    *   Internal function to unregister components.
    *   @param c Component to remove
    *   @return Integer -1 Component not found
    *                    0 Component found and removed from the list
    *                    1 Component found but not yet named
    */
    private static synchronized int removedNamed(Component c)
    {
        // Matching is by name (by identity for a component without one), and only the first match
        // counts: an unnamed earlier duplicate returns 1 even when a later one is named.
        ListIterator it = objects.listIterator();

        String name = c.getName();

        int count = 0;

        while( it.hasNext() )
        {
            count++;
            SSAGuiObject obj = (SSAGuiObject)it.next();

            if (name != null ? name.equals( obj.getComponent().getName() ) : c == obj.getComponent())
            {
                if (obj.isNamed())
                {
                    // Identity check, not name, so only this exact instance clears
                    // currentComponent.
                    if (c == currentComponent)
                        currentComponent = null;

                    // Returning straight after the removal keeps the iterator from being advanced
                    // over a changed list, which would throw ConcurrentModificationException.
                    objects.remove(obj);
                    return 0;
                }
                else
                {
                    return 1;
                }
            }
        }

        // count is the number of wrappers visited, so 0 means the list was empty, not just that no
        // name matched.
        if (0 == count)
            SSADEBUG.print("No components in the list (looking for " + name + ")");

        return -1;
    }

    /**
    *   List the contents of the list
    */
    public static synchronized void listPrint()
    {
        ListIterator it = objects.listIterator();

        while( it.hasNext() )
        {
            SSAGuiObject obj = (SSAGuiObject)it.next();
            SSADEBUG.print("Existing Component: " + obj.getComponent().getName() + " Is Named: " + obj.isNamed() + "\n");
        }
    }

    /**
     * Cap on retry passes in removeComponent: 30*1000 = 30000 passes with a 1 ms sleep each, so at
     * least about 30 seconds.
     */
    private static int max_wait=30*1000;

    /**
    *   Remove a component from the list.  We also need to remove
    *   the component from the main copy of the launchedComponents.  
    *   If the component is not yet named,
    *   we'll wait for a certain period.  If still not named, we'll
    *   give up; either way it is added to the list of removedComponents.
    */
    public static void removeComponent(java.awt.Component c)
    {
        // Don't do any of this stuff if we're not in GUI test mode
        if (!guiTestMode)
            return;
        
        // Taken out of launchedComponents at once, before any wait for naming.
        launchedComponents.remove(c);

        int count=0;
        //Remove if it's been added.
        while (true)
        {
            // 1 (not yet named) keeps the loop waiting; -1 (not found) is logged once and ends
            // the loop.
            int retval = removedNamed(c);

            if (0 == retval)
            {
                break;
            }
            else if (retval < 0)
            {
                SSADEBUG.print("" + Ssautil.getTimeStamp() + " Can't find Comp " + c);
                break;
            }

            // A progress message every 1000 passes, about once a second given the 1 ms sleep.
            if (0==count%1000)
                SSADEBUG.print("" + Ssautil.getTimeStamp() + " Waiting for comp to be named" + c + "\n");

            // On timeout the error is logged with a stack trace instead of being thrown, and the
            // component is still recorded as removed.
            if (count >= max_wait)
            {
                String erString = "" + Ssautil.getTimeStamp() + " Error: Component was never named " + c;
                SSADEBUG.print(erString + "\n");
                new Exception(erString).printStackTrace(System.err);
                
                break;
            }

            try {
                Thread.sleep( 1 );
            } catch(Exception e) { SSADEBUG.print("" + Ssautil.getTimeStamp() + "Failed to sleep " + e + "\n"); }
            count++;

        }

        // Reached both after a successful removal and after a timeout.
        removedComponents.add(c);
    }

    /**
    *   Accessor for the removedComponents
    *   @return Component component retreived from the removedComponents
    */
    public static Component getRemovedComponent()
    {
        Component c;
        try
        {
            // First in, first out: returns the oldest removed component and takes it off the list;
            // null when the list is empty.
            c = (Component)removedComponents.removeFirst();
        }
        catch( NoSuchElementException e )
        {
            c=null;
        }

        return c;
    }

    /**
    *   Retrieve the first component that hasn't yet
    *   been named.
    *   @return Component
    */
    public static synchronized Component peekRecentComponent()
    {
        // Does not remove anything; the oldest unnamed wrapper comes first.
        ListIterator it = objects.listIterator();

        while( it.hasNext() )
        {
            SSAGuiObject obj = (SSAGuiObject)it.next();

            if (false == obj.isNamed())
            {
                return obj.getComponent();
            }
        }

        return null;
    }

    /**
    *   Accessor for currentComponent.
    *   @return Component currentComponent which is the component sent to any other module.
    */
    public static Component getCurrentComponent()
    {
        return currentComponent;
    }

    /**
    *   Accessor for launchedComponents
    *   @return LinkedList
    */
    public static LinkedList<Component> getLaunchedComponents()
    {
        // Returns the live list itself, so a caller's changes alter the registry.
        return launchedComponents;
    }

    /**
    *   Accessor for removedComponents
    *   @return LinkedList
    */
    public static LinkedList<Component> getRemovedComponents()
    {
        return removedComponents;
    }

    /**
    *   This errorlevel can be used to set a flag if we continue an operation in spite
    *   of a non critical error.
    */
    private static int errorLevel=0;


    /**
    *   Set the non critical error level.
    *   @param level int error level.
    */
    public static void setErrorLevel(int level)
    {
        errorLevel = level;
    }


    /**
    *   Accessor to fetch the error level.
    *   @return int error level.
    */
    public static int getErrorLevel()
    {
        return errorLevel;
    }

    public static synchronized Vector<Component> getNew()
    {
        // A new Vector on every call holding unnamed components in list order; changing it does
        // not touch objects.
        ListIterator it = objects.listIterator();
        Vector<Component> v = new Vector<Component>();

        while( it.hasNext() )
        {
            SSAGuiObject obj = (SSAGuiObject)it.next();
            if( !obj.isNamed() )
                v.add(obj.getComponent());
        }
        return v;
    }

}
