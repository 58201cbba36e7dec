/*
 * Holds up to eight context instance handles, each in its own volatile field and reached through a
 * fixed string identifier. computeIfAbsent, getIfPresent and remove each map the identifier to its
 * slot with a switch, and an unknown identifier gets an IllegalArgumentException. Creation uses
 * double-checked locking: the field is read without the lock, and only when it is null does the
 * code take the shared lock, check again and call the supplier. Every write to a slot (create,
 * remove, clear) happens under the one shared lock. getIfPresent and the fast path of creation
 * read without it.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

/**
 * This class is used to hold state/beans.
 */
public class Default_jakarta_enterprise_context_RequestScoped_ContextInstances implements ContextInstances {

    /* Fields used to hold state */
    private volatile ContextInstanceHandle instance0;
    /**
     * Like instance0 above it, each of these fields is one slot and stays null until its handle is
     * created or after it is removed. Being volatile lets the unlocked reads in computeInstanceN
     * and getIfPresent see a handle that another thread stored under the lock.
     */
    private volatile ContextInstanceHandle instance1;
    private volatile ContextInstanceHandle instance2;
    private volatile ContextInstanceHandle instance3;
    private volatile ContextInstanceHandle instance4;
    private volatile ContextInstanceHandle instance5;
    private volatile ContextInstanceHandle instance6;
    private volatile ContextInstanceHandle instance7;

    /**
     * One lock guards all eight slots, so creating, removing or collecting any slot waits on work
     * in any other slot. Because the lock is reentrant, a supplier that calls back into
     * computeIfAbsent on the same thread, even for another identifier, does not deadlock.
     */
    private final Lock lock = new ReentrantLock();

    @Override
    public ContextInstanceHandle computeIfAbsent(String identifier, Supplier supplier) {
        // A String switch throws NullPointerException on a null identifier. An identifier that
        // matches no case falls out of the switch to the exception below.
        switch (identifier) {
            case "FjpHfMFh0ZwkGe4OrhsB6Qh05sw":
                return computeInstance0(supplier);
            case "OBP2kLknXrx37sqImosKZUC3uB4":
                return computeInstance1(supplier);
            case "ZquVa4fGJf4YEM87xZugMir_LhM":
                return computeInstance2(supplier);
            case "X3EH4EDOdEtXUqYSfpkQbhKAYvQ":
                return computeInstance3(supplier);
            case "0_6n6EmChCiiDdd8HelptG_A0AE":
                return computeInstance4(supplier);
            case "036KUnaN186hgjsiSOAUIO5W0G8":
                return computeInstance5(supplier);
            case "iQiM98kmeOw55mb2gDl1IeNWKPw":
                return computeInstance6(supplier);
            case "5BXOao1wqULdTByipBo427xZKio":
                return computeInstance7(supplier);
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Reads the volatile field once into a local, so an already created handle is returned with no
     * locking. On null, the lock is taken and the field checked again, because another thread may
     * have filled it after the first read. The supplier then runs at most once while the slot is
     * filled. If the supplier throws, the finally block still releases the lock and the slot stays
     * null, so the next call tries again. A null result also leaves the slot empty, and a
     * non-handle result fails the cast before anything is stored.
     */
    private ContextInstanceHandle computeInstance0(final Supplier supplier) {
        ContextInstanceHandle instance = instance0;
        if (instance == null) {
            lock.lock();
            try {
                if (instance0 == null) {
                    instance0 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            // Returns the field rather than the local, because the local still holds the null read
            // before locking.
            return instance0;
        } else {
            return instance;
        }
    }

    /**
     * Same double-checked creation as computeInstance0, applied to instance1.
     */
    private ContextInstanceHandle computeInstance1(final Supplier supplier) {
        ContextInstanceHandle instance = instance1;
        if (instance == null) {
            lock.lock();
            try {
                if (instance1 == null) {
                    instance1 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return instance1;
        } else {
            return instance;
        }
    }

    private ContextInstanceHandle computeInstance2(final Supplier supplier) {
        ContextInstanceHandle instance = instance2;
        if (instance == null) {
            lock.lock();
            try {
                if (instance2 == null) {
                    instance2 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return instance2;
        } else {
            return instance;
        }
    }

    private ContextInstanceHandle computeInstance3(final Supplier supplier) {
        ContextInstanceHandle instance = instance3;
        if (instance == null) {
            lock.lock();
            try {
                if (instance3 == null) {
                    instance3 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return instance3;
        } else {
            return instance;
        }
    }

    private ContextInstanceHandle computeInstance4(final Supplier supplier) {
        ContextInstanceHandle instance = instance4;
        if (instance == null) {
            lock.lock();
            try {
                if (instance4 == null) {
                    instance4 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return instance4;
        } else {
            return instance;
        }
    }

    private ContextInstanceHandle computeInstance5(final Supplier supplier) {
        ContextInstanceHandle instance = instance5;
        if (instance == null) {
            lock.lock();
            try {
                if (instance5 == null) {
                    instance5 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return instance5;
        } else {
            return instance;
        }
    }

    private ContextInstanceHandle computeInstance6(final Supplier supplier) {
        ContextInstanceHandle instance = instance6;
        if (instance == null) {
            lock.lock();
            try {
                if (instance6 == null) {
                    instance6 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return instance6;
        } else {
            return instance;
        }
    }

    /**
     * Same double-checked creation for the last slot, instance7.
     */
    private ContextInstanceHandle computeInstance7(final Supplier supplier) {
        ContextInstanceHandle instance = instance7;
        if (instance == null) {
            lock.lock();
            try {
                if (instance7 == null) {
                    instance7 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return instance7;
        } else {
            return instance;
        }
    }

    /**
     * Never creates anything and takes no lock. It returns the current field, which is null if the
     * handle was never created or was removed or cleared.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String identifier) {
        switch (identifier) {
            case "FjpHfMFh0ZwkGe4OrhsB6Qh05sw":
                return instance0;
            case "OBP2kLknXrx37sqImosKZUC3uB4":
                return instance1;
            case "ZquVa4fGJf4YEM87xZugMir_LhM":
                return instance2;
            case "X3EH4EDOdEtXUqYSfpkQbhKAYvQ":
                return instance3;
            case "0_6n6EmChCiiDdd8HelptG_A0AE":
                return instance4;
            case "036KUnaN186hgjsiSOAUIO5W0G8":
                return instance5;
            case "iQiM98kmeOw55mb2gDl1IeNWKPw":
                return instance6;
            case "5BXOao1wqULdTByipBo427xZKio":
                return instance7;
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Dispatches to the matching removeInstanceN. Unknown identifiers throw, just as in
     * computeIfAbsent.
     */
    @Override
    public ContextInstanceHandle remove(String identifier) {
        switch (identifier) {
            case "FjpHfMFh0ZwkGe4OrhsB6Qh05sw":
                return removeInstance0();
            case "OBP2kLknXrx37sqImosKZUC3uB4":
                return removeInstance1();
            case "ZquVa4fGJf4YEM87xZugMir_LhM":
                return removeInstance2();
            case "X3EH4EDOdEtXUqYSfpkQbhKAYvQ":
                return removeInstance3();
            case "0_6n6EmChCiiDdd8HelptG_A0AE":
                return removeInstance4();
            case "036KUnaN186hgjsiSOAUIO5W0G8":
                return removeInstance5();
            case "iQiM98kmeOw55mb2gDl1IeNWKPw":
                return removeInstance6();
            case "5BXOao1wqULdTByipBo427xZKio":
                return removeInstance7();
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Reads the slot and nulls it while holding the lock, so a concurrent computeInstance0 cannot
     * slip in between the read and the clear. The previous handle, or null if the slot was empty,
     * is handed back. Nothing is called on the handle here, so acting on the removed instance is
     * left to the caller.
     */
    private ContextInstanceHandle removeInstance0() {
        ContextInstanceHandle instance;
        lock.lock();
        try {
            instance = instance0;
            // An empty slot is left untouched, and null is returned for it.
            if (instance != null) {
                instance0 = null;
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    /**
     * Same locked read-and-clear as removeInstance0, for instance1.
     */
    private ContextInstanceHandle removeInstance1() {
        ContextInstanceHandle instance;
        lock.lock();
        try {
            instance = instance1;
            if (instance != null) {
                instance1 = null;
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    private ContextInstanceHandle removeInstance2() {
        ContextInstanceHandle instance;
        lock.lock();
        try {
            instance = instance2;
            if (instance != null) {
                instance2 = null;
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    private ContextInstanceHandle removeInstance3() {
        ContextInstanceHandle instance;
        lock.lock();
        try {
            instance = instance3;
            if (instance != null) {
                instance3 = null;
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    private ContextInstanceHandle removeInstance4() {
        ContextInstanceHandle instance;
        lock.lock();
        try {
            instance = instance4;
            if (instance != null) {
                instance4 = null;
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    private ContextInstanceHandle removeInstance5() {
        ContextInstanceHandle instance;
        lock.lock();
        try {
            instance = instance5;
            if (instance != null) {
                instance5 = null;
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    private ContextInstanceHandle removeInstance6() {
        ContextInstanceHandle instance;
        lock.lock();
        try {
            instance = instance6;
            if (instance != null) {
                instance6 = null;
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    /**
     * Same locked read-and-clear for instance7, the last slot.
     */
    private ContextInstanceHandle removeInstance7() {
        ContextInstanceHandle instance;
        lock.lock();
        try {
            instance = instance7;
            if (instance != null) {
                instance7 = null;
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    @Override
    public void clear() {
        // Empties all eight slots inside one locked section, so getAllPresent never sees a partly
        // cleared state. The dropped handles are neither returned nor acted on.
        lock.lock();
        try {
            instance0 = null;
            instance1 = null;
            instance2 = null;
            instance3 = null;
            instance4 = null;
            instance5 = null;
            instance6 = null;
            instance7 = null;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Set getAllPresent() {
        // Collects a snapshot under the lock, so no slot is created or removed while the set is
        // filled. Each call builds a fresh HashSet, and it is empty when no slot holds a handle.
        // If the same handle object sat in two slots, the set would keep it once.
        Set contextInstanceHandles;
        lock.lock();
        try {
            contextInstanceHandles = new HashSet<>();
            ContextInstanceHandle instance0 = this.instance0;
            if (instance0 != null) {
                contextInstanceHandles.add(instance0);
            }
            ContextInstanceHandle instance1 = this.instance1;
            if (instance1 != null) {
                contextInstanceHandles.add(instance1);
            }
            ContextInstanceHandle instance2 = this.instance2;
            if (instance2 != null) {
                contextInstanceHandles.add(instance2);
            }
            ContextInstanceHandle instance3 = this.instance3;
            if (instance3 != null) {
                contextInstanceHandles.add(instance3);
            }
            ContextInstanceHandle instance4 = this.instance4;
            if (instance4 != null) {
                contextInstanceHandles.add(instance4);
            }
            ContextInstanceHandle instance5 = this.instance5;
            if (instance5 != null) {
                contextInstanceHandles.add(instance5);
            }
            ContextInstanceHandle instance6 = this.instance6;
            if (instance6 != null) {
                contextInstanceHandles.add(instance6);
            }
            ContextInstanceHandle instance7 = this.instance7;
            if (instance7 != null) {
                contextInstanceHandles.add(instance7);
            }
        } finally {
            lock.unlock();
        }
        return contextInstanceHandles;
    }
}
