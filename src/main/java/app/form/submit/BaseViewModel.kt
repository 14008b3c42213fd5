/*
 * Holds the state of a multi-screen form flow and drives it through a FlowController that receives
 * this instance for both of its arguments and calls back into the overrides below. Screen changes
 * start in onPrimaryAction, showState or goBack, each of which records lastEvent; setButton later
 * re-sends that event and refreshes the button state. Every state change goes through the
 * synchronized updateState. One-shot UI and tracking events go out on eventChannel. List and item
 * requests report back only through the callbacks they are given.
 */
package app.form.submit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bottomsheet.ConfirmDialogFragment
import app.navigation.Action
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.requests.CountryListLoader
import app.requests.HeadersProvider
import app.requests.RequestComponents
import app.form.ApiRequest
import app.form.AuthAction
import app.form.ButtonStyle2
import app.form.DataService
import app.form.FlowController
import app.form.Form
import app.form.InputResult
import app.form.RequestMethod
import app.form.ScreenActions
import app.form.ValueComponent
import app.util3.TextFactory
import java.util.concurrent.CancellationException
import vc.com.guru.services.base.repository.APIErrorException
import vc.com.guru.services.base.repository.RequestParams

abstract class BaseViewModel(
    val mapper: ButtonStateMapper,
    val requestMap: HeadersProvider,
    val requestList: RequestComponents
) : app.navigation.BaseViewModel<RuntimeFormState, FormEvent>(), ScreenActions, DataService {
    /**
     * Set by showState and goBack and never cleared, so each later setButton sends it again after
     * the screen tracking event.
     */
    var lastEvent: FormEvent? = null
    /**
     * Only showAlert sets this, to true. While it is true, onExit skips its exit tracking, and the
     * flag is passed to goNext and the button mapper.
     */
    var transitionPending: Boolean = false
    var onTransitionCompleted: (() -> Unit)? = null
    /**
     * There is no replay, so an emission with no collector is lost. For a slow collector up to
     * three are buffered, and a fourth drops the oldest rather than suspending the emitter.
     */
    val actionChannel = MutableSharedFlow<ValueComponent>(
        extraBufferCapacity = 3,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Built during property initialisation, which runs before the init block sets the first state.
     */
    val navigator =
        FlowController(this, this)

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * True once the flow has selected a screen, so a host can draw the current screen.
     */
    val isReady: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set while the flow skips prefilled screens on its way to the first one to fill in.
     */
    val waitingFlow: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * A default Channel is a rendezvous channel: each send suspends until the UI receives it,
     * which is why every send here runs in its own viewModelScope coroutine.
     */
    val eventChannel = Channel<Action>()
    /**
     * receiveAsFlow hands each event to one collector only, so several collectors would split the
     * events between them.
     */
    val eventFlow = eventChannel.receiveAsFlow()
    var currentId: String = ""

    /**
     * Gives updateState a non-null state to transform before any screen is chosen.
     */
    init {
        state.value =
            RuntimeFormState(
                progress = 0,
                hasProgress = true,
                nextButton = ButtonState(
                    mapper.createButton(
                        true,
                        "Continuar"
                    ), true, false, false
                ),
                previousButton = true,
                backgroundColor = ButtonStyle2.PRIMARY,
                isBuildingFlow = true
            )
    }

    fun onExit() {
        // A null isLoading value counts as not loading. Exit is sent whether or not this tracking
        // fires.
        if (isLoading.value == true && !transitionPending) {
            setError(getCurrentStep().analyticsName, "exit")
        }
        viewModelScope.launch {
            eventChannel.send(FormEvent.Exit)
        }
    }

    fun getCurrentStep(): Form {
        // Throws IllegalStateException until the navigator has a current screen, so setButton,
        // setVisible and onExit depend on a screen being selected.
        return checkNotNull(navigator.currentScreen)
    }

    fun onPrimaryAction() {
        // A footer opens a dialog instead of advancing; without a footer the flow advances with
        // the button shown.
        getCurrentStep().footer?.let {
            navigator.showDialog(it)
        } ?: showState()

    }

    fun showState(showButton: Boolean = true) {
        // Recorded before navigating so that the setButton call which follows can replay it.
        lastEvent = FormEvent.Visible(showButton)
        navigator.goNext(transitionPending)
    }

    fun showLoading() {
        isLoading.value = true
    }

    fun goBack() {
        lastEvent = FormEvent.Back
        navigator.goBack()


    }

    /**
     * Ends the loading of the flow once no list is loading and the first screen to fill in is shown.
     */
    fun start() {
        // Runs in viewModelScope, so it is cancelled along with the view model.
        viewModelScope.launch { resetLoadingState(this@BaseViewModel) }
    }

    /**
     * Locks this instance so that two transformers cannot interleave the read and the write;
     * checkNotNull relies on the value set in init.
     */
    @Synchronized
    fun updateState(transformer: (RuntimeFormState) -> RuntimeFormState) {
        state.value = transformer(checkNotNull(state.value))
    }

    /**
     * The flow calls this with whether the screen shows its previous button.
     */
    override fun setLoading(loading: Boolean) {
        updateState {
            // The flag is stored as previousButton, and no other field of the state changes.
            it.copy(previousButton = loading)
        }
    }

    override fun showAlert(id: String, onTransitionCompleted: () -> Unit) {
        transitionPending = true
        this.currentId = id
        updateState {
            // transitionPending has just become true, so isBuildingFlow becomes true as well.
            it.copy(isBuildingFlow = transitionPending)
        }
        this.onTransitionCompleted = onTransitionCompleted
    }

    override fun navigate(link: String) {
        viewModelScope.launch {
            // Only these two exact links map to dedicated events; any other string is passed
            // unchanged in OpenLink.
            when (link) {
                "exampleapp://feedback" -> {
                    eventChannel.send(FormEvent.Feedback)
                }

                "exampleapp://openemails" -> {
                    eventChannel.send(FormEvent.OpenEmails)
                }

                else -> {
                    eventChannel.send(FormEvent.OpenLink(link))
                }
            }
        }
    }

    override fun setButton(
        visible: Boolean,
        text: String?,
        backgroundColor: ButtonStyle2
    ) {
        // Runs as a coroutine because send suspends. getCurrentStep inside it is read when the
        // coroutine reaches it, not when setButton was called.
        viewModelScope.launch {
            eventChannel.send(TrackingEvent.Screen(text))
            lastEvent?.let {
                eventChannel.send(it)
            }
            updateState {
                mapper.updateButtonState(
                    currentState = it,
                    enabled = getCurrentStep().enabled,
                    progress = navigator.calculateProgress(),
                    backgroundColor = backgroundColor,
                    transitionPending = transitionPending
                )
            }
        }
        // Each call replaces the screen's listener, so component updates from the current screen
        // reach listenToScreen.
        getCurrentStep().onComponentUpdated = ScreenListenerRef(this)
        isReady.value = true

    }

    // Forwards a component of the current screen to the action flow.
    fun listenToScreen(component: ValueComponent) {
        // Launches one coroutine per component, so the caller never suspends.
        viewModelScope.launch {
            emitAction(this@BaseViewModel, component)
        }
    }

    override fun setVisible(visible: Boolean) {
        updateState {
            // Read inside the transformer, and so under the updateState lock.
            val buttonSettings = getCurrentStep().buttonSettings
            mapper.updateButtonFromSettings(
                currentState = it,
                visible = visible,
                nextButtonTitle = buttonSettings.nextButtonTitle,
                buttonType = buttonSettings.nextButtonHandler
            )
        }
    }


    /**
     * Holds the latest fetchList job for each request id; entries stay in the map after their jobs
     * end.
     */
    val pendingJobs: MutableMap<String, Job> = mutableMapOf()

    override fun showSheet(status: InputResult) {
        viewModelScope.launch {
            // Every result changes the button state, but only ErrorMessage and ErrorInfo also send
            // an event.
            when (status) {
                is InputResult.Idle -> updateState { currentState ->
                    mapper.applyMappings(
                        currentState,
                        LoadingMapperLambda(this@BaseViewModel),
                        LoadingOffMapperLambda
                    )
                }

                is InputResult.Loading -> updateState {
                    mapper.withLoading(
                        it,
                        false
                    )
                }

                is InputResult.ErrorMessage -> {
                    updateState { currentState ->
                        mapper.applyMappings(
                            currentState,
                            LoadingOnMapperLambda(this@BaseViewModel),
                            ErrorOffMapperLambda
                        )
                    }
                    // Sent after the state update, so the UI gets the error state before it is
                    // asked to focus it.
                    eventChannel.send(FormEvent.FocusError)
                }

                is InputResult.ErrorInfo -> {
                    updateState {
                        mapper.withLoading(
                            it,
                            false
                        )
                    }
                    val message = status.message
                    val arg = TextFactory.fromString(message.title)
                    val arg2 = TextFactory.fromString(message.subtitle)
                    val arg3 =
                        TextFactory.fromString(message.secondaryAction.text)
                    // The primary action is optional: without it, both its text and its action are
                    // null.
                    val orNull = message.primaryAction?.text?.let(TextFactory::fromString)
                    val dialogEntity =
                        ConfirmDialogFragment.ViewEntity(arg, arg2, arg3, orNull)
                    val action = message.secondaryAction.action
                    val primaryAction = message.primaryAction?.action
                    eventChannel.send(FormEvent.ShowDialog(dialogEntity, action, primaryAction))
                }
            }
        }

    }


    fun toRepositoryRequest(request: ApiRequest): RequestParams {
        // This when expression must be exhaustive, so a new RequestMethod value will not compile
        // until it is mapped here.
        return RequestParams(
            path = request.path,
            type = when (request.method) {
                RequestMethod.POST -> RequestParams.HttpMethod.POST
                RequestMethod.GET -> RequestParams.HttpMethod.GET
                RequestMethod.PUT -> RequestParams.HttpMethod.PUT
                RequestMethod.UPLOAD -> RequestParams.HttpMethod.UPLOAD
            },
            body = request.parameters.mapValues { it.value ?: "" },
            authMethod = request.type
        )
    }

    override fun updateFields(storage: Map<String, String>, fillStorage: Map<String, String>) {}


    override fun updateValues(storage: Map<String, String>) {

        // The storage map is ignored; the call only sends Exit.
        viewModelScope.launch {
            eventChannel.send(FormEvent.Exit)
        }
    }


    override fun fetchList(
        request: ApiRequest,
        onSuccess: (List<Map<String, String>>) -> Unit,
        onError: (String) -> Unit
    ) {
        // A path such as "a//b" is rejected before the job map is touched, so a job already
        // running for the same id keeps running.
        if (request.path.contains("//")) {
            onError("Path inválido")
            return
        }
        // A second request with the same id cancels the first, so only the newest result for that
        // id is delivered.
        val existingJob = pendingJobs[request.id]
        if (existingJob != null) {
            existingJob.cancel(null)
        }
        pendingJobs[request.id] = viewModelScope.launch {
            try {
                // Loading runs on the io dispatcher from requestList. onSuccess then runs back on
                // viewModelScope's dispatcher, with a null response turned into an empty list.
                val response = withContext(requestList.dispatcher.io()) {
                    CountryListLoader(
                        toRepositoryRequest(request),
                        requestList
                    ).load()
                }
                onSuccess(response.orEmpty())
            } catch (throwable: APIErrorException) {
                if ((throwable as Throwable) !is CancellationException) {
                    onError("Tente novamente")
                }
            }
        }
    }

    /**
     * Not tracked in pendingJobs, so repeated calls for the same id all run to completion.
     */
    override fun fetchItem(
        request: ApiRequest,
        onSuccess: (Map<String, String>) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val response = requestMap.getHeaders(
                    toRepositoryRequest(request)
                )
                onSuccess(response)
            } catch (throwable: APIErrorException) {
                if ((throwable as Throwable) !is CancellationException) {

                    // A 409 that carries errorFriendly is delivered through onSuccess as
                    // {"error_friendly": text}; a 409 without it calls neither callback.
                    if (throwable.statusCode == 409) {
                        throwable.errorMessage?.errorFriendly?.let {
                            onSuccess(
                                mapOf("error_friendly" to it)
                            )
                        }
                    } else {
                        onError("Tente novamente")
                    }
                }
            }
        }
    }

    /**
     * Also used by onExit, with the current step's analyticsName and "exit".
     */
    override fun setError(label: String?, value: String?) {
        viewModelScope.launch {
            eventChannel.send(TrackingEvent.Click(label, value))
        }
    }

    override fun showDialog(action: AuthAction) {

    }


}
