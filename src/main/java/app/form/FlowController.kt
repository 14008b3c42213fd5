/*
 * Drives a multi-screen form flow. It builds Form screens from a FormStep and keeps a visible
 * subset, filtered by each screen's header check against the current parameters. It moves through
 * that subset with selectScreen. Screen values pass through applyValues into the current and later
 * screens. goNext either advances locally through collectValues or sends an InternalRequest
 * through RequestDispatcher, whose onStart, onError and onSuccess callbacks come back here.
 * initialize (directly or through startWithStruct) sets the dispatcher listener, the store keys
 * and the screens, so it must run before navigation. All UI effects go to the ScreenActions
 * listener.
 */
package app.form


open class FlowController(requester: DataService, flowListener: ScreenActions) : RequestCallback {
    /**
     * Set only by selectScreen, so it stays null until the first selection.
     */
    var currentScreen: Form? = null
        private set
    /**
     * Index into visibleScreens, not screens. selectScreen compares it with the target index to
     * tell a backward move.
     */
    private var currentIndex = 0
    /**
     * Flow-level settings from the most recently built FormStep. goNext uses them for a full-width
     * screen without its own submitConfig, and on the last screen of a flow with no full-width
     * screens.
     */
    private var defaultSettings: RequestSettings? = null
    var lastIndex = 0
        private set
    /**
     * Every built form in build order, hidden ones included. applyValues indexes into this list.
     */
    private var screens = mutableListOf<Form>()
    /**
     * Keys whose values are copied into collectedParams, both from request responses and from the
     * last screen's fields.
     */
    private var store = listOf<String>()
    private var inputStore = listOf<String>()
    /**
     * Accumulates values only for keys listed in store. It is handed to the listener through
     * updateValues and updateFields.
     */
    var collectedParams: MutableMap<String, String> = mutableMapOf<String, String>()
        private set
    /**
     * Rebuilt by refreshVisibleScreens from screens. selectScreen, goBack and calculateProgress
     * use indices into this list.
     */
    private var visibleScreens = mutableListOf<Form>()
    /**
     * initialize sets its listener to this controller, so request outcomes arrive at onStart,
     * onError and onSuccess.
     */
    private val requestSender: RequestDispatcher = RequestDispatcher(requester)

    var listener: ScreenActions? = flowListener

    /**
     * Shared with every form as formState. Each FormSubscriber component subscribes to it through
     * RequestMapFunction.
     */
    val valueObserver = ServiceWrapper(requestSender)

    override fun onStart() {
        listener?.showSheet(InputResult.Idle())
    }

    /**
     * The validity re-check happens only for SHOW_ON_ERROR screens, because selectScreen leaves
     * the next-button visibility of those screens untouched.
     */
    override fun onError(message: String) {
        listener?.showSheet(InputResult.ErrorMessage(message))

        val nextMode = currentScreen?.buttonSettings?.nextButtonHandler
        if (nextMode != ErrorDisplayMode.SHOW_ON_ERROR) {
            return
        }
        listener?.setVisible(isCurrentScreenValid())
    }

    /**
     * False while no screen has been selected.
     */
    open fun isCurrentScreenValid(): Boolean = currentScreen?.isValid() ?: false

    /**
     * On the last visible screen, this copies store-listed values from editable fields into
     * collectedParams and passes them to updateValues. Otherwise, when the screen is valid or
     * force is set, it pushes the screen's values forward and selects the next visible screen.
     */
    fun collectValues(force: Boolean = false) {
        val screen = currentScreen ?: return

        // Reading isOnLastScreen already applies the current values and refreshes visibility, so
        // the last-screen test uses the updated visible list.
        if (isOnLastScreen) {
            // With an empty store nothing is copied, but updateValues still receives
            // collectedParams.
            if (store.size > 0) {
                currentScreen?.components?.let { components ->
                    for (component in components) {
                        if (component is EditableField) {
                            // Info entries are read only for a DisplayInfoField that is also an
                            // EditableField.
                            if (component is DisplayInfoField) {
                                for (info in component.displayInfoList) {
                                    if (store.contains(info.paramName)) {
                                        collectedParams.put(info.paramName, info.value)
                                    }
                                }
                            }
                            // Written after the info entries, so the field's own value wins when
                            // both use the same key.
                            if (store.contains(component.paramName)) {
                                collectedParams.put(component.paramName, component.value)
                            }
                        }
                    }
                }
            }

            listener?.updateValues(collectedParams)
        } else if (isCurrentScreenValid() || force) {
            applyValues(screen.getValues())
            // The index is looked up after visibility was refreshed. If the screen is now hidden,
            // indexOf gives -1 and index 0 is selected.
            selectScreen(this.visibleScreens.indexOf(screen) + 1)
        }
    }

    /**
     * Moves one visible screen back.
     */
    fun goBack() {
        selectScreen(visibleScreens.indexOf(currentScreen) - 1)
    }

    /**
     * Share of the visible screens reached so far, in percent.
     */
    fun calculateProgress(): Int = (currentIndex + 1) * 100 / visibleScreens.size.coerceAtLeast(1)

    fun showDialog(action: AuthAction) {
        listener?.showDialog(action)
    }

    /**
     * Visibility is refreshed before the lookup, so index must lie within the refreshed
     * visibleScreens. Example: going from index 2 to index 1 makes isBackward true.
     */
    fun selectScreen(index: Int) {
        val previousIndex = currentIndex

        val isBackward = previousIndex > index

        refreshVisibleScreens()
        // Sends the collected params together with the values of all visible screens, gathered
        // with formatDates false.
        listener?.updateFields(collectedParams, collectParameters(false))

        val screen = visibleScreens[index]

        currentScreen = screen
        currentIndex = index
        // Falls back to PRIMARY when the screen has no background color.
        listener?.setButton(isBackward, screen.analyticsName, screen.backgroundColor ?: ButtonStyle2.PRIMARY)
        // Unless the back handler is SUPPRESS, setLoading gets true on every visible screen except
        // the first. With SUPPRESS it gets false.
        if (currentScreen?.buttonSettings?.backButtonHandler != CompletionMode.SUPPRESS) {
            val current = currentScreen
            listener?.setLoading(!(current != null && visibleScreens.indexOf(current) == 0))
        } else {
            listener?.setLoading(false)
        }

        val nextMode = currentScreen?.buttonSettings?.nextButtonHandler
        if (nextMode != ErrorDisplayMode.SHOW_ON_ERROR) {
            listener?.setVisible(isCurrentScreenValid())
        }
        // An auto-submit screen immediately runs goNext(false), which may send a request or
        // advance again, so selections can chain.
        currentScreen?.submitConfig?.let { submitConfig ->
            if (submitConfig.auto) {
                goNext(false)
            }
        }
    }

    /**
     * This getter has side effects. Each read applies the current screen's values and rebuilds
     * visibleScreens before comparing.
     */
    private val isOnLastScreen: Boolean
        get() {
            val screen = currentScreen ?: return false
            applyValues(screen.getValues())
            return visibleScreens.indexOf(screen) == visibleScreens.size - 1
        }

    /**
     * True only when no visible screen is full width, flow defaults exist and the current screen
     * is last. Short-circuiting skips the isOnLastScreen side effect when either earlier test
     * fails.
     */
    private val hasPendingNextSettings: Boolean
        get() {
            val list = mutableListOf<Form>()

            for (screen: Form in visibleScreens) {
                if (screen.fullWidth) {
                    list.add(screen)
                }
            }

            return list.isEmpty() && defaultSettings != null && this.isOnLastScreen
        }

    /**
     * There are three paths. With collect set, it forces a local advance. A non-full-width screen
     * without pending defaults is validated first, then either submits its own values through its
     * submitConfig or advances locally. Otherwise the request carries every visible screen's
     * values.
     */
    open fun goNext(collect: Boolean) {
        // Reported on every call, before any path is chosen.
        listener?.setError(currentScreen?.analyticsName, "next")
        if (collect) {
            collectValues(true)
            return
        }
        val current = currentScreen
        if ((current == null || !current.fullWidth) && !hasPendingNextSettings) {
            if (!(isCurrentScreenValid())) {
                return
            }
            val screen = currentScreen
            val submitConfig = screen?.submitConfig
            val values = screen?.getValues(true, true)

            // Without a submitConfig or values the flow advances locally instead of sending.
            if (screen == null || submitConfig == null || values == null) {
                collectValues()
            } else {
                requestSender.send(
                    InternalRequest(
                        submitConfig.method,
                        submitConfig.type,
                        submitConfig.path,
                        values,
                        screen.formId
                    )
                )
            }
            return
        }
        // Reached for a full-width screen or a pending last-screen submit, with no validity check.
        // Example: a full-width screen without submitConfig uses defaultSettings, and if those are
        // null too, collectValues runs.
        val next = currentScreen
        val settings =
            if (next != null) {
                if (next.fullWidth) {
                    next.submitConfig ?: defaultSettings
                } else if (hasPendingNextSettings) {
                    defaultSettings
                } else {
                    null
                }
            } else {
                null
            }
        if (settings != null) {
            val map = collectParameters()
            requestSender.send(
                InternalRequest(
                    settings.method,
                    settings.type,
                    settings.path,
                    map,
                    "flowRequest"
                )
            )
        } else {
            collectValues()
        }
    }


    /**
     * Each call overwrites defaultSettings, so when loadNext adds screens the latest FormStep's
     * settings win. Components the mapper returns null for are dropped.
     */
    private fun buildScreens(flowStruct: FormStep): MutableList<Form> {
        val list = mutableListOf<Form>()
        defaultSettings = flowStruct.requestSettings
        val mapper = ComponentMapper()
        for (screen in flowStruct.components) {
            val list1 = mutableListOf<ValueComponent>()
            for (component in screen.components) {
                mapper.mapComponent(component)?.let {
                    list1.add(it)
                }
            }
            val form = Form(
                screen.id,
                list1,
                screen.requestSettings,
                screen.showProgressBar,
                screen.buttonSettings,
                screen.mustRequestFlow,
                screen.alert,
                screen.screenName,
                screen.backgroundColor,
                screen.showCondition,
                screen.customAction
            )
            // The current screen is compared at callback time, so events from non-current forms
            // are ignored.
            form.onValidityChanged = { changed, isValid ->
                if (changed == currentScreen) {
                    listener?.setVisible(isValid)
                }
            }
            form.onTap = { changed, act, error ->
                if (changed == currentScreen) {
                    listener?.setError(changed.analyticsName, error)
                    listener?.navigate(act)
                }
            }
            form.formState = valueObserver
            valueObserver?.let { wrapper ->
                for (comp in form.components) {
                    if (comp is ValueFormSubscriber) {
                        // Each ValueFormSubscriber gets a reference to its own form, and each
                        // FormSubscriber gets the shared wrapper. A component that is both gets
                        // both.
                        comp.subscribe(InterceptListRequestRef(form))
                    }
                    if (comp is FormSubscriber) {
                        comp.subscribe(RequestMapFunction(wrapper))
                    }
                }
            }
            // Re-assigning each non-empty value to itself runs any logic in the field's value
            // setter for prefilled values. Empty values are skipped.
            for (field in form.fields) {
                if (field.value != "") {
                    field.value = field.value
                }
            }
            list.add(form)
        }
        return list
    }

    /**
     * initialize runs first, building the screens and selecting index 0 when no map is given. The
     * caller then receives two callbacks: loadNext appends screens built from a further FormStep
     * and refreshes visibility, and showLoading only shows the loading sheet.
     */
    open fun startWithStruct(
        flowStruct: FormStep, store: List<String>,
        startAfter: ((FormStep) -> Unit, () -> Unit) -> Unit
    ) {
        initialize(flowStruct, store)
        onStart()
        val loadNext: (FormStep) -> Unit = { structProtocol: FormStep ->
            listener?.showSheet(InputResult.Loading())
            screens.addAll(buildScreens(structProtocol))
            refreshVisibleScreens()
        }
        val showLoading: () -> Unit = {
            listener?.showSheet(InputResult.Loading())
        }


        startAfter(loadNext, showLoading)
    }


    /**
     * Merges the visible screens in order, so a later screen overwrites an earlier one on the same
     * key. The flag is forwarded as getValues' formatDates argument.
     */
    open fun collectParameters(includeEmpty: Boolean = true): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        for (form in visibleScreens) {
            val values = form.getValues(formatDates = includeEmpty)
            for ((key, value) in values) {
                map.put(key, value)
            }
        }
        return map
    }



    /**
     * A screen stays visible when it has no header, when no value exists for the key named by
     * header.errorMessage, or when header.isValid accepts that value. Example: with key "x" set to
     * "1" and isValid("1") false, the screen is hidden. Only currently visible screens contribute
     * params.
     */
    private fun refreshVisibleScreens() {

        val params = collectParameters()
        val ar = mutableListOf<Form>()
        for (item in screens) {
            val validator = item.header

            val value = validator?.let {
                val errorMessage = item.header?.errorMessage
                val param = errorMessage?.let { params.get(it) }
                param
            }

            if (validator == null || value == null || validator.isValid(value)) {
                ar.add(item)
            }

        }

        this.visibleScreens = ar
    }

    /**
     * A response with error_friendly shows an alert built from the current screen's template and
     * stops without advancing. A screen without an alert shows nothing. Otherwise the response
     * values are applied, store keys are copied, and collectValues advances or finishes the flow.
     * A null map goes straight to Loading and collectValues.
     */
    override fun onSuccess(map: Map<String, String>?) {
        if (map != null) {
            val error = map["error_friendly"]
            if (error != null) {
                val current = currentScreen
                // Example: subtitle "Failed: %@" with error "Timeout" becomes "Failed: Timeout".
                val alert = current?.alert?.let { struct ->
                    AlertStruct(
                        struct.title,
                        struct.subtitle.replace("%@", error),
                        struct.secondaryAction,
                        struct.primaryAction, struct.description
                    )
                }

                alert?.let {
                    listener?.apply {
                        val screen = currentScreen
                        val analyticsName = screen?.analyticsName
                        val description = screen?.alert?.description
                        // Reports the template's description, not the substituted subtitle.
                        setError(analyticsName, description)
                    }

                    listener?.showSheet(InputResult.ErrorInfo(it))
                }

                return
            }
            applyValues(map)
            var changed = false
            for ((key, value) in map) {
                if (store.contains(key)) {
                    collectedParams.put(key, value)
                    changed = true
                }
            }
            if (changed) {
                listener?.updateFields(
                    collectedParams,
                    collectParameters(false)
                )
            }
        }
        listener?.showSheet(InputResult.Loading())
        collectValues()
    }

    /**
     * The current screen, or screens[0] when none is selected, gets setValues(map, true). Later
     * screens get onlyTextInputs false, and earlier screens are left untouched. The index is found
     * in screens, not in visibleScreens.
     */
    private fun applyValues(map: Map<String, String>) {
        val current = currentScreen
        var index = if (current != null) screens.indexOf(current) else 0
        screens[index].setValues(map, true)
        index++
        applyToRange(map, index until screens.size, false)
        refreshVisibleScreens()
    }

    /**
     * The range is inclusive of last. An empty range skips setValues but still refreshes
     * visibility. Example: with three screens and current index 1, the range 2 until 3 updates
     * only screens[2].
     */
    private fun applyToRange(
        map: Map<String, String>, range: IntRange, keepEmpty: Boolean
    ) {
        val first = range.first
        val last = range.last
        if (first <= last) {
            var index = first
            while (true) {
                // keepEmpty is forwarded as onlyTextInputs.
                screens[index++].setValues(map, onlyTextInputs = keepEmpty)
                if (index > last) {
                    break
                }
            }
        }
        refreshVisibleScreens()
    }

    /**
     * Without a map, only index 0 is selected. With a map, every screen is prefilled, a start
     * screen is computed, the alert is shown, the screen is selected according to fromStart, and
     * the sheet is reset.
     */
    fun initialize(
        flowStruct: FormStep, store: List<String>,
        inputStore: List<String> = listOf<String>(),
        map: Map<String, String>? = null, fromStart: Boolean = true
    ) {
        requestSender.listener = this
        this.store = store
        this.inputStore = inputStore
        screens = buildScreens(flowStruct)
        if (map != null) {
            applyToRange(map, 0 until screens.size, false)
            refreshVisibleScreens()

            // Remember the last enabled screen before the first enabled one without prefilled values
            var startId = ""
            var startIndex = 0
            val size = visibleScreens.size
            // Example: visible enabled screens A and B have filled fields and C has none, so the
            // scan stops at C with startIndex 1 and B's formId. Disabled screens neither stop the
            // scan nor become candidates.
            for (index in 0 until size) {
                val screen = visibleScreens[index]
                var filledField: ValidatedField? = null
                for (field in screen.visibleFields) {
                    if (!map.get(field.paramName).isNullOrEmpty()) {
                        filledField = field
                        break
                    }
                }

                if (filledField == null && screen.enabled) {
                    break
                }
                if (screen.enabled) {
                    startId = screen.formId
                    startIndex = index
                }
            }

            // startId is sent even when fromStart later selects index 0.
            listener?.showAlert(startId, ActionLambda(this))
            selectScreen(if (fromStart) 0 else startIndex)

            onStart()
        }
        if (map == null) {
            selectScreen(index = 0)
        }
    }
}
