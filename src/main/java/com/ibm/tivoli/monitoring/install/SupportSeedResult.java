package com.ibm.tivoli.monitoring.install;

import OblaLia.ProductDB;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.util.ArrayList;

/***
 * The SupportSeedResult class holds the result of a Support Seed operation, and creates a report based on this information.
 */
public class SupportSeedResult {

    private boolean temsStarted;
    private boolean temsStopped;
    /**
     * The lists hold version file name Strings; createReport casts the failed entries to String.
     */
    private ArrayList supportSeededWithSuccess;
    private ArrayList supportFailedToSeed;
    private ArrayList supportExcludedFromSeed; 
    private ProductDB prodDB;
    
    /***
     * Constructor used to hold the Support Seed result inside a class. This class hold if the TEMS has been started or stopped, and
     * all the supports components that have been seeded, excluded or failed.
     * @param prodDB the ProductDB class to get information about the products.
     */
    public SupportSeedResult(ProductDB prodDB) {
        RAS.entry(RASLevel.DEBUG_MAX);
        this.prodDB = prodDB;
        temsStarted = false;
        temsStopped = false;
        
        // All three lists start empty and are never null, so the size checks in createReport and
        // toString need no null test.
        supportFailedToSeed = new ArrayList();
        supportSeededWithSuccess = new ArrayList();
        supportExcludedFromSeed = new ArrayList();
        
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    /***
     * Add a support component to the list of failed seed
     * @param verFile the support component to add.
     * @category Setter
     */
    public void addSupportFailedToSeed(String verFile) {
        RAS.entry(RASLevel.DEBUG_MAX, verFile);
        // Duplicates are kept; adding the same name twice lists it twice in the report.
        supportFailedToSeed.add(verFile);
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    /***
     * Add a support component to the list of seed with success. This method remove the component from the 
     * {@link #supportFailedToSeed} list if it is present.
     * @param verFile the support component to add.
     * @category Setter
     */
    public void addSupportSeededWithSuccess(String verFile) {
        RAS.entry(RASLevel.DEBUG_MAX, verFile);
        supportSeededWithSuccess.add(verFile);
        // ArrayList.remove(Object) drops only the first equal entry, so a component added to the
        // failed list twice stays listed once after a later success.
        supportFailedToSeed.remove(verFile);
        RAS.exit(RASLevel.DEBUG_MAX);
    }
 
    /***
     * Add a support component to the list if excluded from seed. This method remove the component from the 
     * {@link #supportFailedToSeed} list if it is present.
     * @param verFile the support component to add.
     * @category Setter
     */
    public void addSuportExcludedFromSeed(String verFile) {
        RAS.entry(RASLevel.DEBUG_MAX, verFile);
        // The component is removed from the failed list here too, so an excluded component is
        // never reported as a failure, even if it failed first.
        supportExcludedFromSeed.add(verFile);
        supportFailedToSeed.remove(verFile);
        RAS.exit(RASLevel.DEBUG_MAX);
    }
    
    /**
     * The live list is returned, so changes made by the caller also change what createReport and
     * toString see.
     */
    public ArrayList getSupportSeededWithSuccess() {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX, supportSeededWithSuccess);
        return supportSeededWithSuccess;
    }

    public ArrayList getSupportFailedToSeed() {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX, supportFailedToSeed);
        return supportFailedToSeed;
    }

    public ArrayList getSuportExcludedFromSeed() {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX, supportExcludedFromSeed);
        return supportExcludedFromSeed;
    }

    /***
     * Getter. If true the TEMS has been started
     * @return a boolean
     * @category Getter
     */
    public boolean isTemsStarted() {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX, new Boolean(temsStarted));
        return temsStarted;
    }
    
    /***
     * Setter. Used to indicate if the TEMS has been started
     * @param temsStarted true if the TEMS has been started
     * @category Setter
     */
    public void setTemsStarted(boolean temsStarted) {
        RAS.entry(RASLevel.DEBUG_MAX, new Boolean(temsStarted));
        this.temsStarted = temsStarted;
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    /***
     * Getter. Used to know if the TEMS has been stopped.
     * @return a boolean
     * @category Getter
     */
    public boolean isTemsStopped() {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX, new Boolean(temsStopped));
        return temsStopped;
    }

    /***
     * Setter. Used to indicate if the TEMS has been stopped.
     * @param temsStopped true if the TEMS has been stopped
     * @category Setter
     */
    public void setTemsStopped(boolean temsStopped) {
        RAS.entry(RASLevel.DEBUG_MAX, new Boolean(temsStopped));
        this.temsStopped = temsStopped;
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    /***
     * Create a string report of the seeded supports.
     * @return a string report
     */
    public String createReport() {
        RAS.entry(RASLevel.DEBUG_MAX);
        
        StringBuffer buffer = new StringBuffer();
        
        // If the TEMS has been started
        if (temsStarted) {
            //If no component failed to seed
            if(supportFailedToSeed.size() == 0) {
                buffer.append(Messages.getString("KCIIN2594I")); //$NON-NLS-1$
                buffer.append("\n");
            } else {
                buffer.append(Messages.getString("KCIIN2595E")); //$NON-NLS-1$
                buffer.append("\n");
                for(int i = 0; i < supportFailedToSeed.size(); i++) {
                    buffer.append(" *) ");
                    // Each entry is looked up by its version file name, so the report lists
                    // product descriptions while toString lists the raw names.
                    buffer.append(prodDB.getDescriptionForProductFromVerfile((String)supportFailedToSeed.get(i)));
                    // The newline goes only between entries, and the one after the loop ends the
                    // list, so two failures give " *) A\n *) B\n" with no blank line.
                    if(i+1 < supportFailedToSeed.size()) {
                        buffer.append("\n");
                    }
                }
                buffer.append("\n");
            }
            
            // The warning is added only when the TEMS was started; if it was never started, only
            // the start error is reported, whatever temsStopped holds.
            if(!temsStopped) {
                buffer.append(Messages.getString("KCIIN2596W")); //$NON-NLS-1$
            }
            
        } else {
            buffer.append(Messages.getString("KCIIN2597E")); //$NON-NLS-1$
        }
        
        // Trimming removes the trailing newline left after the failure list when the TEMS was
        // stopped, and any surrounding whitespace from the messages, so an empty buffer gives "".
        String out = buffer.toString().trim(); 
        RAS.exit(RASLevel.DEBUG_MAX, out);
        return out;
    }
    
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Unlike the other methods, this one has no RAS entry or exit calls, so it can be used
        // inside log messages without adding trace lines.
        buffer.append (this.getClass().getName() + " " + "Tems started: " + temsStarted);
        buffer.append (", Tems stopped: " + temsStopped);
        buffer.append (", No. of support seeded: " + supportSeededWithSuccess.size());
        buffer.append (", No. of support failed to seed: " + supportFailedToSeed.size());
        buffer.append (", No. of support excluded from seed: " + supportExcludedFromSeed.size());
        // The seeded list is shown only as a count, while failed and excluded names are listed
        // comma-separated, for example "Supports failed: a, b".
        if(supportFailedToSeed.size() > 0) {
            buffer.append(", Supports failed: ");
            for(int i = 0; i < supportFailedToSeed.size(); i++) {
                buffer.append(supportFailedToSeed.get(i));
                if (i+1 < supportFailedToSeed.size()) {
                    buffer.append(", ");
                }
            }
        }
        if(supportExcludedFromSeed.size() > 0) {
            buffer.append(", Supports excluded: ");
            for(int i = 0; i < supportExcludedFromSeed.size(); i++) {
                buffer.append(supportExcludedFromSeed.get(i));
                if (i+1 < supportExcludedFromSeed.size()) {
                    buffer.append(", ");
                }
            }
        }
        return buffer.toString();
    }

}
